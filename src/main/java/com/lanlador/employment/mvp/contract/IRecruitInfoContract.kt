/*
 * Declares the recruitment list view and presenter. There are two map-driven list queries, both
 * typed to JobReleaseBack, plus getCondition, which takes no parameters and is paired by type with
 * ConditionBack.
 */
package com.lanlador.employment.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.employment.ConditionBack
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack

import java.util.HashMap

interface IRecruitInfoContract {

    interface IRecruitInfoView : IBaseView {
        fun recruitInfoListBack(back: JobReleaseBack?)
        fun recruitLogListBack(back: JobReleaseBack?)
        /**
         * Accepts null, as every callback in this contract does.
         */
        fun conditionBack(back: ConditionBack?)
    }

    interface IRecruitInfoPresenter : IPresenter<IRecruitInfoView> {
        fun getRecruitInfoList(map: HashMap<String, Any>)
        fun getRecruitLogList(map: HashMap<String, Any>)
        fun getCondition()

    }
}
