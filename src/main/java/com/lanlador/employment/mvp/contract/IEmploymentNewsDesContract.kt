/*
 * Declares the view/presenter pair for a single news item's details. getEmploymentNewsDes takes a
 * non-null news id, and employmentNewsDesBack accepts a nullable EmploymentNewsDesBack.
 */
package com.lanlador.employment.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.employment.EmploymentNewsDesBack

interface IEmploymentNewsDesContract {

    interface IEmploymentNewsDesView : IBaseView {
        fun employmentNewsDesBack(back: EmploymentNewsDesBack?)
    }

    interface IEmploymentNewsDesPresenter : IPresenter<IEmploymentNewsDesView> {
        fun getEmploymentNewsDes(newsId: String)
    }
}
