/*
 * Handles the phone-number change screen with three requests to ChangeTelModel: requesting a code,
 * applying for a reset, and changing the number. Each one shows loading, then, if a view is still
 * attached, hides loading and sends the response data to the matching callback when the code is
 * "000000". Any other code, or an error passed through ApiErrorHandler, is shown as a message. The
 * disposables are registered with addSubscription.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.ChangeTelView
import com.lanlador.myriadcampuses.mvp.model.ChangeTelModel

class ChangeTelPresenter : BasePresenter<ChangeTelView>() {

    private val model: ChangeTelModel by lazy {
        ChangeTelModel()
    }

    /**
     * s is passed to the model unchanged, null included, and successful data goes to getCodeBack.
     */
    fun getCode(s: String?) {
        getView()?.showLoad()
        var disposable = model.getCode(s)
                .subscribe({
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        // A null response gives a null code here and ends in showMsg(null) rather
                        // than getCodeBack.
                        if (it?.code == "000000") {
                            getView()?.getCodeBack(it.data)
                        } else {
                            getView()?.showMsg(it?.msg)
                        }
                    }
                }, {
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        getView()?.showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addSubscription(disposable)
    }

    /**
     * Unlike changeTel, this request also carries officeId, and its successful data goes to
     * resetTelReqBack rather than changeTelBack.
     */
    fun resetTel(tel: String, code: String, officeId: String) {
        getView()?.showLoad()
        var disposable = model.resetMobileApply(tel, code, officeId)
                .subscribe({
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        if (it?.code == "000000") {
                            getView()?.resetTelReqBack(it.data)
                        } else {
                            getView()?.showMsg(it?.msg)
                        }
                    }
                }, {
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        getView()?.showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addSubscription(disposable)
    }

    /**
     * tel and code go to the model as given; nothing here checks them before the request is sent.
     */
    fun changeTel(tel: String, code: String) {
        getView()?.showLoad()
        var disposable = model.changeTel(tel, code)
                .subscribe({
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        if (it?.code == "000000") {
                            getView()?.changeTelBack(it.data)
                        } else {
                            getView()?.showMsg(it?.msg)
                        }
                    }
                }, {
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        getView()?.showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addSubscription(disposable)
    }
}
