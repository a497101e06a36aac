package com.lanlador.life.services.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.BalanceBack
import com.valvolia.base_utils.mvp.back.CheckIsCanPayBack
import com.valvolia.base_utils.mvp.back.ElecTopToastBack
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class ElecTopUpModel {
    fun getSchoolInfo(): Observable<BaseCall<List<SchoolBean>>> {
        return RetrofitManager.service.getAllSchools()
                .compose(SchedulerUtil.ioToMain())
    }

    fun getRoomInfo(id: String?): Observable<BaseCall<List<RoomBean>>> {
        return RetrofitManager.service.getAllRooms(id)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getElecTopDes(id: String?,type:Int): Observable<BaseCall<ElecTopToastBack>> {
        return RetrofitManager.service.getElecTopDes(id,type)
                .compose(SchedulerUtil.ioToMain())
    }

    fun checkIsCanPay(id: String?,buildingId:String?,type:Int): Observable<BaseCall<CheckIsCanPayBack>> {
        return RetrofitManager.service.checkIsCanPay(id,buildingId,type)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getEleBalance(id: String?,type:Int): Observable<BaseCall<BalanceBack>> {
        return RetrofitManager.service.getEleBalance(id,type)
                .compose(SchedulerUtil.ioToMain())
    }
}
