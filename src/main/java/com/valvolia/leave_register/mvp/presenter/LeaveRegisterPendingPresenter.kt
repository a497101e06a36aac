/*
 * Loads pending list data for a LeaveRegisterPendingBean request object, whereas the copy screen's
 * presenter takes a map. Loading is shown first and dismissed on reply or error. Code "000000"
 * passes data to pendingListInfoBack, and anything else shows a message.
 */
package com.valvolia.leave_register.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPendingBean
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingContract
import com.valvolia.leave_register.mvp.model.LeaveRegisterPendingModel

class LeaveRegisterPendingPresenter : MvpPresenter<ILeaveRegisterPendingContract.ILeaveRegisterPendingView>(), ILeaveRegisterPendingContract.ILeaveRegisterPendingPresenter {

    private val model by lazy { LeaveRegisterPendingModel() }

    override fun getPendingListInfo(bean: LeaveRegisterPendingBean) {
        getView()?.showLoad()
        val sub = model.getPendingListInfo(bean)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        // Comparison is by string equality, so a code such as "0" or "000000 "
                        // counts as failure and its msg is shown.
                        if (it.code == "000000") {
                            pendingListInfoBack(it.data)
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
