/*
 * Declares the bus registration flow. Three lookups keyed by a studentId string fetch the station
 * info, the list of stations and a date range, and a map-based call registers a station. Each
 * model call returns an Observable of BaseCall. Each has a presenter trigger of the same name with
 * no return value and a nullable view callback.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.DateTimeRangeBack
import com.valvolia.base_utils.mvp.back.tuition.Station
import com.valvolia.base_utils.mvp.back.tuition.StationInfoBack
import io.reactivex.Observable
import java.util.HashMap

interface IRegisterBusContract {
    interface IRegisterBusModel {
        fun getStationInfo(studentId:String):Observable<BaseCall<StationInfoBack>>

        /**
         * This is the only call that yields a bare collection rather than a wrapper type.
         */
        fun getStationList(studentId:String):Observable<BaseCall<MutableList<Station>>>

        fun getDateRangeInfo(studentId:String):Observable<BaseCall<DateTimeRangeBack>>

        fun registerStation(map:HashMap<String,Any>):Observable<BaseCall<Any>>
    }

    interface IRegisterBusPresenter : IPresenter<IRegisterBusView> {
        fun getStationInfo(studentId:String)

        fun getStationList(studentId:String)

        fun getDateRangeInfo(studentId:String)

        fun registerStation(map:HashMap<String,Any>)
    }

    interface IRegisterBusView : IBaseView {
        fun stationInfoBack(back:StationInfoBack?)

        /**
         * The view receives the station list as a MutableList, so it may change the list it is
         * given.
         */
        fun stationListBack(back:MutableList<Station>?)

        fun dateRangeInfoBack(back:DateTimeRangeBack?)

        fun registerBack(back:Any?)
    }
}
