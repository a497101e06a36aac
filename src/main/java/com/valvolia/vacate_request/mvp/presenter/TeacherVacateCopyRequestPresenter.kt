/*
 * Fetches a leave list for a query map and passes it to the attached view's vacateListBack. A
 * loader is shown for the duration and closed on both success and error. A "000000" code passes
 * the data on, any other code shows the response message, and thrown errors are converted by
 * ExceptionHandle.
 */
package com.valvolia.vacate_request.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.vacate_request.mvp.contract.ITeacherVacateCopyRequestContract
import com.valvolia.vacate_request.mvp.model.TeacherVacateCopyRequestModel
import java.util.HashMap

class TeacherVacateCopyRequestPresenter : MvpPresenter<ITeacherVacateCopyRequestContract.ITeacherVacateCopyRequestView>(), ITeacherVacateCopyRequestContract.ITeacherVacateCopyRequestPresenter {

    private val model by lazy { TeacherVacateCopyRequestModel() }

    override fun getVacateListInfo(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.getVacateListInfo(map)
                .subscribe({
                    // A null view at callback time drops the result silently.
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            vacateListBack(it.data)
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
        // Registered through addDisposable, as in the other presenters.
        addDisposable(sub)
    }
}
