/*
 * Declares a recruitment detail view and presenter with three view callbacks for four presenter
 * calls. recruitDesInfoBack is the only callback typed for detail data. requestJobBack takes Any?,
 * and isCanRequestJob takes a nullable CheckCanRequestBack.
 */
package com.lanlador.employment.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.employment.CheckCanRequestBack
import com.valvolia.base_utils.mvp.back.employment.RecruitDesInfoBack

import java.util.HashMap

interface IRecruitDesInfoContract {

    interface IRecruitDesInfoView : IBaseView {
        fun recruitDesInfoBack(back: RecruitDesInfoBack?)
        fun requestJobBack(back: Any?)
        fun isCanRequestJob(back: CheckCanRequestBack?)
    }

    interface IRecruitDesInfoPresenter : IPresenter<IRecruitDesInfoView> {
        fun getRecruitDesInfo(id: String)
        fun getRequestRecruitDesInfo(id: String)
        /**
         * This is the only presenter call here that takes a map; the other three each take a
         * single id string.
         */
        fun requestJob(map: HashMap<String, Any>)
        fun checkCanRequestJob(id: String)
    }
}
