/*
 * Declares how the auto-pay tuition list for an office is fetched. The model yields a BaseCall of
 * List<AutoPayTuition>, and the view gets the list through a nullable callback.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.AutoPayTuition
import io.reactivex.Observable

interface IAutoPayTuitionContract {
    interface IAutoPayTuitionModel {
        fun getAutoPayTuitionList(officeId:String):Observable<BaseCall<List<AutoPayTuition>>>
    }

    interface IAutoPayTuitionPresenter : IPresenter<IAutoPayTuitionView> {
        /**
         * The request is keyed by a single officeId string rather than a field map. Because show
         * is vararg, callers may omit it.
         */
        fun getAutoPayTuitionList(officeId:String,vararg show:Boolean)
    }

    interface IAutoPayTuitionView : IBaseView {
        fun autoPayTuitionListBack(back:List<AutoPayTuition>?)
    }
}
