/*
 * Saves a leave record from the confirm-arrived screen through the same model call the add screen
 * uses, AddLeaveRegisterModel.saveLeaveRegisterInfo. Loading is shown before the request and
 * dismissed on any outcome while a view is attached. Code "000000" passes the data to
 * saveLeaveRegisterInfoBack; any other code or an error shows a message.
 */
package com.valvolia.leave_register.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.leave_register.bean.LeaveRegisterBean
import com.valvolia.leave_register.mvp.contract.IConfirmArrivedContract
import com.valvolia.leave_register.mvp.model.AddLeaveRegisterModel

class ConfirmArrivedPresenter : MvpPresenter<IConfirmArrivedContract.IConfirmArrivedView>(), IConfirmArrivedContract.IConfirmArrivedPresenter {

    /**
     * A separate model instance from the add screen's presenter, built on the first save.
     */
    private val model by lazy { AddLeaveRegisterModel() }

    override fun saveLeaveRegisterInfo(bean: LeaveRegisterBean) {
        getView()?.showLoad()
        val sub = model.saveLeaveRegisterInfo(bean)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            saveLeaveRegisterInfoBack(it.data)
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
