/*
 * Backs the profile-completion screen with two requests keyed by customerId, each sent through
 * CompleteInfoModel and routed to one view callback. A "000000" code passes the reply's data to
 * completeStateBack or userBaseDataBack. Other codes show the reply's msg, and errors show
 * ApiErrorHandler's message. Both paths call dismissLoad, and each subscription goes to
 * addDisposable.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.model.CompleteInfoModel
import com.valvolia.tuition.mvp.contract.ICompleteInfoContract.ICompleteInfoView as CompleteInfoView

class CompleteInfoPresenter : MvpPresenter<CompleteInfoView>() {

    /**
     * Created lazily on first use, then shared by both requests of this presenter.
     */
    private val model by lazy {
        CompleteInfoModel()
    }

    /**
     * 检测信息完整度
     */
    fun checkCompleteState(customerId: String) {
        // No showLoad here, unlike loadUserBaseInfo, though dismissLoad still runs on both
        // outcomes.
        val disposable = model.getCompleteState(customerId)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        // Any code other than "000000" skips completeStateBack, and the view gets
                        // only the msg text.
                        if (it.code.equals("000000")) {
                            completeStateBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 加载基本信息
     */
    fun loadUserBaseInfo(customerId: String) {
        // Shown before subscribing and closed again in both branches below.
        view?.showLoad()
        val disposable = model.getUserBaseInfo(customerId)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            userBaseDataBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }
}
