/*
 * Sends refund applications and evidence photo uploads to RefundApplyModel and reports each result
 * to the attached RefundApplyView. Submit and update follow the same flow. They show loading,
 * subscribe to the model's stream and clear loading on every outcome. They then call
 * refundApplyBack when the code is "000000", and otherwise show the server message or
 * ApiErrorHandler's text.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.RefundApplyView
import com.lanlador.myriadcampuses.mvp.bean.request.RefundBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.model.RefundApplyModel
import java.io.File

/**
 *退款
 *
 */
class RefundApplyPresenter : BasePresenter<RefundApplyView>() {
    /**
     * The model is built on first use, so a presenter that never sends a request never creates it.
     */
    private val model by lazy { RefundApplyModel() }

    fun submitRefundApply(bean: RefundBean) {
        getView()?.showLoad()
        // getView() is read again inside each callback because the view may have detached while
        // the request ran. In that case nothing happens, not even dismissLoad.
        val disposable = model.submitRefundApply(bean).subscribe({ t: BaseCall<Any> ->
            getView()?.run {
                dismissLoad()
                if (t.code == "000000") {
                    refundApplyBack()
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

    /**
     *重新修改退款申请
     *
     */
    fun updateRefundApply(bean: RefundBean) {
        getView()?.showLoad()
        val disposable = model.updateRefundApply(bean).subscribe({ t: BaseCall<Any> ->
            getView()?.run {
                dismissLoad()
                if (t.code == "000000") {
                    refundApplyBack()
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

    /**
     * Uploads the evidence photos; the view gets their stored addresses for the application.
     */
    fun upload(files: List<File>?) {
        // Unlike submit and update, this method shows no loading state and checks no code itself.
        // The lambda only forwards what call gives it to uploadBack.
        call(model.uploadFileWithBody(files)) { uploadBack(it) }
    }
}
