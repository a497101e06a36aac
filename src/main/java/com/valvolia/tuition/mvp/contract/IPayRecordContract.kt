/*
 * Declares how payment records are fetched using a string-keyed map. The model returns an
 * Observable of BaseCall<PayRecordListBack>. The presenter trigger returns nothing, and the view
 * receives the record list through a nullable callback.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.PayRecordListBack
import io.reactivex.Observable
import java.util.HashMap

interface IPayRecordContract {
    interface IPayRecordModel {
        fun getPayRecordInfo(map:HashMap<String, Any>):Observable<BaseCall<PayRecordListBack>>
    }

    interface IPayRecordPresenter : IPresenter<IPayRecordView> {
        fun getPayRecordInfo(map:HashMap<String, Any>)
    }

    interface IPayRecordView : IBaseView {
        fun payRecordInfoBack(back:PayRecordListBack?)
    }
}
