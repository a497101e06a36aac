/*
 * Fetches a leave request list for the given query map and hands it to the attached view. The
 * loader is shown before the request and closed on success or failure. Only a "000000" code passes
 * the list on; any other code shows the response message, and stream errors are worded by
 * ExceptionHandle.
 */
package com.valvolia.vacate_request.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.vacate_request.mvp.contract.StudentVacateRequestContract
import com.valvolia.vacate_request.mvp.model.StudentVacateRequestModel
import java.util.HashMap

class StudentVacateRequestPresenter : MvpPresenter<StudentVacateRequestContract.IStudentVacateRequestView>(), StudentVacateRequestContract.IStudentVacateRequestPresenter {

    private val model by lazy { StudentVacateRequestModel() }

    override fun getVacateRequestList(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.getVacateRequestList(map)
                .subscribe({
                    getView()?.apply {
                        // Closed first, so the loader never stays up after a response, whatever
                        // its code.
                        dismissLoad()
                        if (it.code == "000000") {
                            vacateRequestListBack(it.data)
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
        // The subscription is kept through addDisposable rather than returned to the caller.
        addDisposable(sub)
    }
}
