/*
 * Links the bus registration contract to RetrofitManager.service. There are three lookups keyed by
 * a student id string (date range, station info, station list) and one registration write built
 * from a map. Every method returns the service Observable composed with SchedulerUtil.ioToMain(),
 * left for the caller to subscribe.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.DateTimeRangeBack
import com.valvolia.base_utils.mvp.back.tuition.Station
import com.valvolia.base_utils.mvp.back.tuition.StationInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IRegisterBusContract
import io.reactivex.Observable
import java.util.HashMap

class RegisterBusModel: IRegisterBusContract.IRegisterBusModel {

    override fun getDateRangeInfo(studentId: String): Observable<BaseCall<DateTimeRangeBack>> {
        return RetrofitManager.service
            .getDateRangeInfo(studentId)
            .compose(SchedulerUtil.ioToMain());
    }

    override fun getStationInfo(studentId: String): Observable<BaseCall<StationInfoBack>> {
        return RetrofitManager.service
            .getStationInfo(studentId)
            .compose(SchedulerUtil.ioToMain());
    }

    /**
     * The map reaches the service exactly as the caller built it, and this class adds or checks no
     * keys.
     */
    override fun registerStation(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.service
            .registerStation(map)
            .compose(SchedulerUtil.ioToMain());
    }

    /**
     * Unlike the other reads, the payload is a bare MutableList of Station, not a response type.
     */
    override fun getStationList(studentId: String): Observable<BaseCall<MutableList<Station>>> {
        return RetrofitManager.service
            .getStationList(studentId)
            .compose(SchedulerUtil.ioToMain());
    }

}
