/*
 * Declares the calls for the tuition payment screen: listing payment orders, fetching a student
 * change list and choosing a feature, each taking a string-keyed map. Model calls return
 * Observables of BaseCall, and the presenter triggers return nothing.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.StudentListInfoBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayOrderListBack
import io.reactivex.Observable
import java.util.HashMap

interface IPayTuitionContract {
    interface IPayTuitionModel {
        fun getTuitionOrderList(map:HashMap<String,Any>):Observable<BaseCall<TuitionPayOrderListBack>>

        fun getChangeList(map:HashMap<String,Any>):Observable<BaseCall<StudentListInfoBack>>

        fun chooseFeature(map:HashMap<String,Any>):Observable<BaseCall<Any>>
    }

    interface IPayTuitionPresenter : IPresenter<IPayTuitionView> {
        fun getTuitionOrderList(map:HashMap<String,Any>)

        fun getChangeList(map:HashMap<String,Any>)

        fun chooseFeature(map:HashMap<String,Any>)

        /**
         * getPayWayList has no model counterpart. Its callback, payWayListBack, takes the same
         * TuitionPayOrderListBack type as tuitionOrderListBack.
         */
        fun getPayWayList(map:HashMap<String,Any>)
    }

    interface IPayTuitionView : IBaseView {
        fun tuitionOrderListBack(back:TuitionPayOrderListBack?)

        fun changeListBack(back:StudentListInfoBack?)

        fun chooseFeatureBack(back:Any?)

        fun payWayListBack(back:TuitionPayOrderListBack?)
    }
}
