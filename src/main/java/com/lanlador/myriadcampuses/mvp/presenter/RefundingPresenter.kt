/*
 * Loads one refund's in-progress details by id and cancels a refund by its number through
 * RefundingModel, reporting to RefundingView. Both calls run in the same order: showLoad, then
 * subscribe, then dismissLoad on every outcome where the view is still attached. After that comes
 * the success callback for code "000000", or else the server message or ApiErrorHandler's text.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.RefundingView
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RefundInfo
import com.lanlador.myriadcampuses.mvp.model.RefundingModel

/**
 *退款中
 *
 */
class RefundingPresenter : BasePresenter<RefundingView>() {
    private val model by lazy { RefundingModel() }

    fun getRefundingInfo(id: String) {
        getView()?.showLoad()
        val disposable =
            model.getRefundingInfo(id).subscribe({ t: BaseCall<RefundInfo> ->
                getView()?.run {
                    dismissLoad()
                    if (t.code == "000000") {
                        // Only a success response reaches here, and its data is treated as
                        // required, so a null payload throws before refundingInfoBack is called.
                        refundingInfoBack(t.data!!)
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
        // The disposable is the only handle to this request, so it goes to addSubscription instead
        // of being dropped.
        addSubscription(disposable)
    }

    fun cancelRefunding(refundNum: String) {
        getView()?.showLoad()
        val disposable = model.refundingCancel(refundNum).subscribe({ t: BaseCall<Any> ->
            getView()?.run {
                dismissLoad()
                if (t.code == "000000") {
                    refundingCancelBack()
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
