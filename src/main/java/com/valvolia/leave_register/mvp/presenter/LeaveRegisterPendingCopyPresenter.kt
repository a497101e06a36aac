/*
 * Fetches list data for the pending-copy screen with a map of parameters passed to a lazily built
 * model. Loading is shown first and dismissed when the reply or error arrives, provided a view is
 * still attached. Code "000000" sends the data to pendingListInfoBack; other codes and errors show
 * a message.
 */
package com.valvolia.leave_register.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingCopyContract
import com.valvolia.leave_register.mvp.model.LeaveRegisterPendingCopyModel

class LeaveRegisterPendingCopyPresenter : MvpPresenter<ILeaveRegisterPendingCopyContract.ILeaveRegisterPendingCopyView>(), ILeaveRegisterPendingCopyContract.ILeaveRegisterPendingCopyPresenter {

    private val model by lazy { LeaveRegisterPendingCopyModel() }

    override fun getPendingListInfo(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.getPendingListInfo(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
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
        // Registered with addDisposable, like every request of these presenters.
        addDisposable(sub)
    }
}
