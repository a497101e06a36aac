/*
 * Links a MainView to CommonModel for the main screen's startup and account requests, such as ad
 * config, payment status, update checks, avatar upload and identity switching. Each method
 * subscribes to a model stream, registers it through addSubscription, and in the reply dismisses
 * loading and treats code "000000" as success, which passes data to the matching view callback;
 * any other code shows msg. Stream errors become text through ApiErrorHandler.handleError. Methods
 * guarded by isChineseLanguage() send no request and make no callback when it returns false. Only
 * switchUserType calls showLoad itself; the rest only dismiss the indicator.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.MainView
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.model.CommonModel
import com.valvolia.base_utils.utils.isChineseLanguage
import java.io.File

class MainPresenter : BasePresenter<MainView>() {

    /**
     * Built lazily; one CommonModel instance serves all requests of this presenter.
     */
    private val model: CommonModel by lazy { CommonModel() }

    /**
     * type goes to fetchAdConfigs unchanged; each view call here goes through view?. on its own,
     * so it is skipped when no view is set.
     */
    fun loadThirdAdConfig(type: Int) {
        val mSub = model.fetchAdConfigs(type)
            .subscribe({
                view?.dismissLoad()
                if (it.code == "000000") {
                    view?.thirdADConfigBack(it.data)
                } else {
                    view?.showMsg(it.msg)
                }
            }, {
                view?.dismissLoad()
                view?.showMsg(ApiErrorHandler.handleError(it))
            })
        addSubscription(mSub)
    }

    /**
     * 查询支付设置是否开通
     */
    fun loadMinPayStatus() {
        // When isChineseLanguage() is false the request is never sent and checkMinPayOpenBack
        // never fires.
        if (isChineseLanguage())
            addSubscription(model.fetchMinPayOpen()
                .subscribe({
                    view?.let { view ->
                        view.dismissLoad()
                        if (it.code == "000000") {
                            view.checkMinPayOpenBack(it.data)
                        } else {
                            view.showMsg(it.msg)
                        }
                    }
                }, {
                    view?.let { view ->
                        view.dismissLoad()
                        view.showMsg(ApiErrorHandler.handleError(it))
                    }
                }))
    }

    /**
     * 查询规则名称
     */
    fun loadRuleName() {
        // Runs in every language, with no guard.
        val mSub = model.fetchSettingText()
            .subscribe({
                view?.dismissLoad()
                if (it.code == "000000") {
                    view?.ruleNameBack(it.data)
                } else {
                    view?.showMsg(it.msg)
                }
            }, {
                view?.dismissLoad()
                view?.showMsg(ApiErrorHandler.handleError(it))
            })
        addSubscription(mSub)
    }

    /**
     * 获取客户信息
     */
    fun loadCustomerInfo(card: String, name: String) {
        // card and name go to fetchUserCustomerInfo as given, and the request is only sent when
        // isChineseLanguage() is true.
        if (isChineseLanguage())
            addSubscription(model.fetchUserCustomerInfo(card, name)
                .subscribe({
                    view?.dismissLoad()
                    if (it.code == "000000") {
                        view?.customerInfoBack(it.data)
                    } else {
                        view?.showMsg(it.msg)
                    }
                }, {
                    view?.dismissLoad()
                    view?.showMsg(ApiErrorHandler.handleError(it))
                }))
    }

    /**
     * 校验支付密码是否设置
     */
    fun loadPayPwdStatus() {
        if (isChineseLanguage())
            // On success the data from checkStatus's reply goes to checkIsSetPayPwdBack.
            addSubscription(model.checkStatus()
                .subscribe({
                    view?.dismissLoad()
                    if (it.code == "000000") {
                        view?.checkIsSetPayPwdBack(it.data)
                    } else {
                        view?.showMsg(it.msg)
                    }
                }, {
                    view?.dismissLoad()
                    view?.showMsg(ApiErrorHandler.handleError(it))
                }))
    }

    /**
     * 查询App是否需要更新
     */
    fun loadUpdateStatus(body: UpdateReq?) {
        val mSub = model.checkUpdate(body)
            .subscribe({
                view?.let { view ->
                    view.dismissLoad()
                    if (it.code == "000000") {
                        view.checkUpdateStatusBack(it.data)
                    } else if ("0000040009" != it.code) {
                        view.showMsg(it.msg)
                    }
                }
            }, {
                view?.let { view ->
                    view.dismissLoad()
                    view.showMsg(ApiErrorHandler.handleError(it))
                }
            })
        addSubscription(mSub)
    }

    /**
     * files may be null and is passed with folder to uploadFiles; on "000000" the reply data goes
     * to uploadHeadBack.
     */
    fun uploadHead(files: List<File>?, folder: String) {
        val mSub = model.uploadFiles(files, folder)
            .subscribe({
                view?.let { view ->
                    view.dismissLoad()
                    if (it.code == "000000") {
                        view.uploadHeadBack(it.data)
                    } else {
                        view.showMsg(it.msg)
                    }
                }
            }, {
                view?.let { view ->
                    view.dismissLoad()
                    view.showMsg(ApiErrorHandler.handleError(it))
                }
            })
        addSubscription(mSub)
    }

    /**
     * 查询用户类型
     */
    fun loadUserTypeInfo() {
        // Guarded by language like loadMinPayStatus, so in other cases userTypeInfoBack is never
        // called.
        if (isChineseLanguage())
            addSubscription(model.fetchUserType()
                .subscribe({
                    view?.let { view ->
                        view.dismissLoad()
                        if (it.code == "000000") {
                            view.userTypeInfoBack(it.data)
                        } else {
                            view.showMsg(it.msg)
                        }
                    }
                }, {
                    view?.let { view ->
                        view.dismissLoad()
                        view.showMsg(ApiErrorHandler.handleError(it))
                    }
                }))
    }

    /**
     * 切换身份
     */
    fun switchUserType(type: String) {
        // Shows loading before subscribing so the indicator is up while fetchLoginByType runs;
        // both the reply path and the error path dismiss it.
        view?.showLoad()
        addSubscription(model.fetchLoginByType(type)
            .subscribe({
                view?.let { view ->
                    view.dismissLoad()
                    if (it.code == "000000") {
                        view.switchUserTypeBack(it.data)
                    } else {
                        view.showMsg(it.msg)
                    }
                }
            }, {
                view?.let { view ->
                    view.dismissLoad()
                    view.showMsg(ApiErrorHandler.handleError(it))
                }
            }))
    }

}
