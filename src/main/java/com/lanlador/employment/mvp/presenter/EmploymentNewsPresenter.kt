/*
 * Loads the employment news list and the news log list through EmploymentNewsModel for an
 * EmploymentNewsView, both using the caller's query map. Each method shows the loader, then
 * dismisses it on a reply or an error. Each calls its own callback only for code "000000".
 */
package com.lanlador.employment.mvp.presenter

import com.lanlador.employment.contract.view.EmploymentNewsView
import com.lanlador.employment.mvp.model.EmploymentNewsModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class EmploymentNewsPresenter : MvpPresenter<EmploymentNewsView>() {
    private val model by lazy { EmploymentNewsModel() }

    fun getEmploymentNews(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getEmploymentNewsList(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    employmentNewsBack(t.data)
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
        addSubscription(disposable)
    }

    /**
     * Differs from getEmploymentNews only in the model call and the callback,
     * employmentNewsLogBack. Both can run at once, and each reply dismisses the loader on its own,
     * so the first reply may close it while the other is still pending.
     */
    fun getEmploymentNewsLog(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getEmploymentNewsLogList(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    employmentNewsLogBack(t.data)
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
        addSubscription(disposable)
    }
}
