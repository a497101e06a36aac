/*
 * Fetches two sets of data for one view, one by studentId and one by a map, through a shared
 * lazily built model. Each call shows loading and clears it on any reply or error. It passes the
 * data to its matching view callback only on the success code; otherwise showMsg gets the text.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IStudentReportMainContract.IStudentReportMainView as StudentReportMainView
import com.valvolia.tuition.mvp.model.StudentReportMainModel

class StudentReportMainPresenter : MvpPresenter<StudentReportMainView>() {

    private val model by lazy { StudentReportMainModel() }

    fun loadFlowInfo(studentId: String) {
        getView()?.showLoad()
        val sub = model.getFlowInfo(studentId)
                .subscribe({
                    // With no attached view, getView() is null and the reply, including
                    // dismissLoad, is dropped.
                    getView()?.apply {
                        dismissLoad()
                        // "000000" marks a successful response
                        if (it.code == "000000") {
                            flowInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(sub)
    }

    fun loadStudentList(map: HashMap<String, Any>) {
        getView()?.showLoad()
        // The two loads are independent subscriptions, so their replies may arrive in either order
        // and each closes the indicator on its own.
        val sub = model.getStudentList(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            studentListBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(sub)
    }
}
