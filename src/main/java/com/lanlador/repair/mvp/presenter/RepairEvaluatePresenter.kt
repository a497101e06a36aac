/*
 * Submits the user's evaluation of a finished repair and calls submitEvaluateBack when the server
 * answers "000000" or "0". Any other code shows the server's msg, and a thrown error shows
 * ExceptionHandle's text. The loader is dismissed in every case while a view is attached.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.mvp.model.RepairEvaluateModel
import com.lanlador.repair.mvp.view.RepairEvaluateView
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.repair.PostEvaluateBean

class RepairEvaluatePresenter : MvpPresenter<RepairEvaluateView>() {
    private val model by lazy { RepairEvaluateModel() }

    fun submitEvaluate(bean: PostEvaluateBean?) {
        view?.showLoad()
        val disposable = model.submitEvaluateInfo(bean)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            submitEvaluateBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }
}
