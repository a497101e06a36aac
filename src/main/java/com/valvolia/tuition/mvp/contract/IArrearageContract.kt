/*
 * Declares how an arrearage list is fetched. The model yields a BaseCall holding a
 * MutableList<ArrearageInfo>, and the view receives the list as a nullable, read-only List.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.ArrearageInfo
import io.reactivex.Observable
import java.util.HashMap

interface IArrearageContract {
    interface IArrearageModel {
        fun getArrearageList(map:HashMap<String,Any>):Observable<BaseCall<MutableList<ArrearageInfo>>>
    }

    interface IArrearagePresenter : IPresenter<IArrearageView> {
        /**
         * Because show is vararg, callers may pass no flag at all. The map type does not allow
         * null keys or values.
         */
        fun getArrearageList(map:HashMap<String,Any>,vararg  show:Boolean)
    }

    interface IArrearageView : IBaseView {
        fun arrearageListBack(back:List<ArrearageInfo>?)
    }
}
