/*
 * Loads the leave record list and calls checkAdd, both through a lazily built model. The list
 * request shows and dismisses loading and passes ext and data only on code "000000". checkAdd
 * shows no loading and forwards the reply code as it is.
 */
package com.valvolia.leave_register.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterMainContract
import com.valvolia.leave_register.mvp.model.LeaveRegisterMainModel

class LeaveRegisterMainPresenter : MvpPresenter<ILeaveRegisterMainContract.ILeaveRegisterMainView>(), ILeaveRegisterMainContract.ILeaveRegisterMainPresenter {

    private val model by lazy { LeaveRegisterMainModel() }

    /**
     * The map is forwarded unchanged to the model.
     */
    override fun getLeaveRecordListInfo(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.getLeaveRecordListInfo(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            // Both the reply's ext and its data reach the view, unlike the other
                            // leave presenters, which pass data alone.
                            leaveRecordListBack(it.ext, it.data)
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

    /** Whether a new record may be added now: the reply's code decides (no message on refusal). */
    override fun checkAdd() {
        val sub = model.checkAdd()
                .subscribe({
                    getView()?.checkAddBack(it.code)
                }, {
                    // There is no loading to dismiss here; an error only shows the ExceptionHandle
                    // text.
                    getView()?.showMsg(ExceptionHandle.handleException(it))
                })
        addDisposable(sub)
    }
}
