/*
 * Defines the MVP contract for the tuition payment record list. The presenter forwards a parameter
 * map to the model. The model's Observable yields a BaseCall wrapping a mutable list, and that
 * list reaches the view through tuitionPayRecordBack.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayRecordBack

import io.reactivex.Observable

import java.util.HashMap

interface ITuitionPayRecordContract {

    interface ITuitionPayRecordView : IBaseView {

        fun tuitionPayRecordBack(back: MutableList<TuitionPayRecordBack>?)

    }

    interface ITuitionPayRecordModel {

        fun getTuitionPayRecord(map: HashMap<String, Any>): Observable<BaseCall<MutableList<TuitionPayRecordBack>>>

    }


    interface ITuitionPayRecordPresenter : IPresenter<ITuitionPayRecordView> {

        /**
         * Because show is a vararg, callers may pass no flags at all, so the implementation sees
         * an empty array in that case.
         */
        fun getTuitionPayRecord(map: HashMap<String, Any>, vararg show: Boolean)

    }

}
