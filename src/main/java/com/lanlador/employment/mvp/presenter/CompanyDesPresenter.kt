/*
 * Loads a company's details by id through CompanyDesModel and hands them to a CompanyDesView. The
 * loader is shown, then dismissed on a reply or an error. companyDesInfoBack gets the data only
 * for code "000000"; otherwise the message is shown.
 */
package com.lanlador.employment.mvp.presenter

import com.lanlador.employment.mvp.model.CompanyDesModel
import com.lanlador.employment.mvp.view.CompanyDesView
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class CompanyDesPresenter : MvpPresenter<CompanyDesView>() {
    /**
     * Built on first use and kept for the life of this presenter.
     */
    private val model by lazy { CompanyDesModel() }

    fun loadCompanyDes(companyId: String) {
        view?.showLoad()
        val disposable = model.getCompanyDesInfo(companyId).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    companyDesInfoBack(t.data)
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
