/*
 * Pairs a view and a presenter for company details. The presenter takes a non-null companyId, and
 * the view declares companyDesInfoBack to receive a CompanyDesBack that may be null.
 */
package com.lanlador.employment.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.employment.CompanyDesBack

interface ICompanyDesContract {

    interface ICompanyDesView : IBaseView {
        fun companyDesInfoBack(back: CompanyDesBack?)
    }

    interface ICompanyDesPresenter : IPresenter<ICompanyDesView> {
        fun getCompanyDesInfo(companyId: String)
    }
}
