/*
 * Loads one news item's details by newsId through EmploymentNewsDesModel for the view aliased as
 * EmploymentNewsDesView, showing the loader meanwhile. Data is passed on only for reply code
 * "000000"; other codes and errors end as a shown message.
 */
package com.lanlador.employment.mvp.presenter

import com.lanlador.employment.contract.view.EmploymentNewsDesView
import com.lanlador.employment.mvp.model.EmploymentNewsDesModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class EmploymentNewsDesPresenter : MvpPresenter<EmploymentNewsDesView>() {
    private val model by lazy { EmploymentNewsDesModel() }

    fun getEmploymentNewsDes(newsId: String) {
        view?.showLoad()
        val disposable = model.getEmploymentNewsDes(newsId).subscribe({ t ->
            view?.run {
                // Dismissed before the code is checked, so the loader closes on both success and
                // failure.
                dismissLoad()
                if (t.code == "000000") {
                    employmentNewsDesBack(t.data)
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
