/*
 * Fetches the details of one application by id through RequestDesModel and passes them to
 * RequestDesView's requestDesBack when the code is "000000". Any other code shows the server
 * message, and a stream error shows ApiErrorHandler's text, both after dismissLoad.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.RequestDesView
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes
import com.lanlador.myriadcampuses.mvp.model.RequestDesModel

/**
 *申请详情
 *
 */
class RequestDesPresenter : BasePresenter<RequestDesView>() {
    private val model by lazy { RequestDesModel() }

    fun getRequestDes(id: String?) {
        getView()?.showLoad()
        val disposable =
            model.getRequestDes(id).subscribe({ t: BaseCall<RequestDes> ->
                getView()?.run {
                    dismissLoad()
                    if (t.code == "000000") {
                        requestDesBack(t.data!!)
                    } else {
                        showMsg(t.msg)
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
