/*
 * Fetches a leave list described by a request bean rather than a map, handing the result to the
 * attached view's vacateListBack. The loader opens before the call and closes on either outcome.
 * Only a "000000" code passes data on; other codes show the response message, and stream errors
 * are turned into text by ExceptionHandle.
 */
package com.valvolia.vacate_request.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.vacate.TeacherVacateRequestListBean
import com.valvolia.vacate_request.mvp.contract.ITeacherVacateRequestContract
import com.valvolia.vacate_request.mvp.model.TeacherVacateRequestModel

class TeacherVacateRequestPresenter : MvpPresenter<ITeacherVacateRequestContract.ITeacherVacateRequestView>(), ITeacherVacateRequestContract.ITeacherVacateRequestPresenter {

    private val model by lazy { TeacherVacateRequestModel() }

    override fun getVacateListInfo(bean: TeacherVacateRequestListBean) {
        getView()?.showLoad()
        val sub = model.getVacateListInfo(bean)
                .subscribe({
                    // If the view is gone when the response arrives, nothing is shown and no error
                    // is raised.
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
        // Handed to addDisposable instead of being returned.
        addDisposable(sub)
    }
}
