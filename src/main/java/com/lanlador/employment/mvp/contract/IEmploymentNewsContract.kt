/*
 * Declares two parallel request and callback pairs on one view: getEmploymentNewsInfo with
 * employmentNewsBack, and getEmploymentNewsLogInfo with employmentNewsLogBack. Both requests take
 * a map, and both callbacks carry a nullable EmploymentNewsBack.
 */
package com.lanlador.employment.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.employment.EmploymentNewsBack

import java.util.HashMap

interface IEmploymentNewsContract {

    interface IEmploymentNewsView : IBaseView {
        fun employmentNewsBack(back: EmploymentNewsBack?)
        fun employmentNewsLogBack(back: EmploymentNewsBack?)
    }

    interface IEmploymentNewsPresenter : IPresenter<IEmploymentNewsView> {
        fun getEmploymentNewsInfo(map: HashMap<String, Any>)
        fun getEmploymentNewsLogInfo(map: HashMap<String, Any>)
    }
}
