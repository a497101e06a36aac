/*
 * Loads the job release list through EmploymentMainModel for an EmploymentMainView, using the
 * caller's query map. The loader shows while waiting, and data goes to jobReleaseInfoListBack only
 * when the reply code is "000000".
 */
package com.lanlador.employment.mvp.presenter

import com.lanlador.employment.mvp.model.EmploymentMainModel
import com.lanlador.employment.mvp.view.EmploymentMainView
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class EmploymentMainPresenter : MvpPresenter<EmploymentMainView>() {
    private val model by lazy { EmploymentMainModel() }

    fun loadJobList(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getJobReleaseInfoList(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    jobReleaseInfoListBack(t.data)
                } else {
                    showMsg(t.msg)
                }
            }
        }, { e ->
            view?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.getErrorMessage(e))
            }
        })
        // The disposable is handed to the base presenter rather than kept here.
        addSubscription(disposable)
    }
}
