/*
 * Loads the confirmation info for an office and submits a cancel-leave bean, passing results to
 * the attached view. Both calls show a loader and close it on either outcome before anything else.
 * A "000000" code passes the data on. Otherwise getConfirmInfo shows the message with showMsg,
 * while submit uses noTimeToast. Stream errors in both go through ExceptionHandle to showMsg.
 */
package com.valvolia.vacate_request.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.vacate.CancelVacateBean
import com.valvolia.vacate_request.mvp.contract.ICancelVacateContract
import com.valvolia.vacate_request.mvp.model.CancelVacateModel

class CancelVacatePresenter : MvpPresenter<ICancelVacateContract.ICancelVacateView>(), ICancelVacateContract.ICancelVacatePresenter {

    /**
     * Created lazily on the first call and reused afterwards.
     */
    private val model by lazy { CancelVacateModel() }

    override fun getConfirmInfo(officeId: String) {
        getView()?.showLoad()
        val sub = model.getConfirmInfo(officeId)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            confirmInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }

    override fun submit(bean: CancelVacateBean) {
        getView()?.showLoad()
        val sub = model.submit(bean)
                .subscribe({
                    getView()?.apply {
                        // dismissLoad runs before the code check, so the loader closes whether the
                        // server accepts or rejects the submission.
                        dismissLoad()
                        if (it.code == "000000") {
                            submitBack(it.data)
                        } else {
                            noTimeToast(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        // Kept through addDisposable, like the confirm-info subscription.
        addDisposable(sub)
    }
}
