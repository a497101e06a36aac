/*
 * Requests a verification code for a phone number and submits a registration through
 * RegisterModel, reporting to RegisterView. A successful registration first stores the returned id
 * in the id property and only then calls registerBack, so the id is in place before the view acts
 * on success. Failures show the server message or ApiErrorHandler's text after loading is
 * dismissed.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.RegisterView
import com.lanlador.myriadcampuses.mvp.bean.request.RegisterReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.bean.response.Register
import com.lanlador.myriadcampuses.mvp.model.RegisterModel
import com.valvolia.base_utils.utils.SharedPreference

/**
 *注册
 *
 */
class RegisterPresenter : BasePresenter<RegisterView>() {
    private val model by lazy { RegisterModel() }
    /**
     * This property is delegated to SharedPreference under the key "id" with "" as its default, so
     * reads and writes go through that delegate rather than a backing field.
     */
    private var id: String by SharedPreference("id", "")

    fun getCode(phone: String?) {
        getView()?.showLoad()
        val disposable = model.fetchVerifyCode(phone).subscribe({ t: BaseCall<CodeBean>? ->
            getView()?.run {
                dismissLoad()
                // t is declared nullable, so a null response fails this check and falls into the
                // message branch with a null message.
                if (t?.code == "000000") {
                    getCodeBack(t?.data!!)
                } else {
                    showMsg(t?.msg)
                }

            }
        }, { e: Throwable? ->
            getView()?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.handleError(e!!))
            }
        })
        addSubscription(disposable)
    }

    fun register(registerReq: RegisterReq) {
        getView()?.showLoad()
        val disposable = model.register(registerReq).subscribe({ t: BaseCall<Register>? ->
            getView()?.run {
                dismissLoad()
                if (t?.code == "000000") {
                    id = t?.data?.id!!
                    registerBack()
                } else {
                    showMsg(t?.msg)
                }

            }
        }, { e: Throwable? ->
            getView()?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.handleError(e!!))
            }
        })
        addSubscription(disposable)
    }
}
