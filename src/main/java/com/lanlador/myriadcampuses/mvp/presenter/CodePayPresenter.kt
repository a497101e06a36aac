/*
 * Fetches QR code information from CodePayModel each time loadQRCode is called, showing loading
 * meanwhile. A "000000" code passes the data to QRCodeBack, while any other code or a stream error
 * is shown as a message. The disposable is registered with addSubscription.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.CodePayView
import com.lanlador.myriadcampuses.mvp.model.CodePayModel

class CodePayPresenter : BasePresenter<CodePayView>() {

    private val model by lazy {
        CodePayModel()
    }

    fun loadQRCode() {
        getView()?.showLoad()
        val disposable = model.getQRCodeInfo()
                .subscribe({
                    // With no attached view the response is ignored, so loading is hidden only
                    // when there is a view to hide it on.
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        if (it.code == "000000") {
                            getView()?.QRCodeBack(it.data)
                        } else {
                            getView()?.showMsg(it.msg)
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
