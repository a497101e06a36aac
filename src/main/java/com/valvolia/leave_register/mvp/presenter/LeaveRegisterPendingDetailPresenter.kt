/*
 * Submits one LeaveRegisterPending through doPending and reports the result to the detail view.
 * The view shows loading until the reply or error arrives. Code "000000" hands the reply data to
 * pendingBack, any other code shows the server's msg, and an error shows ExceptionHandle's text.
 */
package com.valvolia.leave_register.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPending
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingDetailContract
import com.valvolia.leave_register.mvp.model.LeaveRegisterPendingDetailModel

class LeaveRegisterPendingDetailPresenter : MvpPresenter<ILeaveRegisterPendingDetailContract.ILeaveRegisterPendingDetailView>(), ILeaveRegisterPendingDetailContract.ILeaveRegisterPendingDetailPresenter {

    private val model by lazy { LeaveRegisterPendingDetailModel() }

    override fun doPending(bean: LeaveRegisterPending) {
        getView()?.showLoad()
        val sub = model.doPending(bean)
                .subscribe({
                    // If the view has detached before the reply, getView() is null and neither
                    // loading nor the result is touched.
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            pendingBack(it.data)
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
}
