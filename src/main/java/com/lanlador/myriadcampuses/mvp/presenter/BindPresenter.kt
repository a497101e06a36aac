/*
 * Drives the binding screen, and each public method follows the same path: it shows loading on the
 * view, subscribes to a BindModel request, then hides loading and either passes the response data
 * to a view callback or shows a message. Only the response code "000000" reaches the data
 * callback. Any other code, or a stream error turned into text by ApiErrorHandler, ends as a
 * message. Every disposable is handed to the base presenter through addSubscription.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.BindView
import com.lanlador.myriadcampuses.mvp.bean.request.BindReq
import com.lanlador.myriadcampuses.mvp.model.BindModel
import com.lanlador.myriadcampuses.util.isEmptyStr

class BindPresenter : BasePresenter<BindView>() {

    /**
     * The model is created on first use, so a presenter whose methods are never called builds
     * none.
     */
    private val model: BindModel by lazy {
        BindModel()
    }

    fun bind(bindReq: BindReq) {
        getView()?.showLoad()
        var disposable = model.bindUser(bindReq)
                .subscribe({
                    // When getView returns null at response time, the whole result is dropped, and
                    // dismissLoad is not called either.
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        // The safe call means a null response yields a null code, which fails this
                        // test and falls through to showMsg.
                        if (it?.code == "000000") {
                            getView()?.bindUserBack(it.data)
                        } else {
                            // the message is followed by the extra info, if there is any
                            var m = it?.msg
                            if (isEmptyStr(it?.ext)) {
                                m += ""
                            } else {
                                // The extra text is appended with no separator, so msg "Bind
                                // failed" and ext "(E1)" give "Bind failed(E1)".
                                m += it?.ext
                            }
                            getView()?.showMsg(m)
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

    fun loadBindInfo() {
        getView()?.showLoad()
        var disposable = model.getBindInfo()
                .subscribe({
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        if (it?.code == "000000") {
                            getView()?.bindInfoBack(it.data)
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
