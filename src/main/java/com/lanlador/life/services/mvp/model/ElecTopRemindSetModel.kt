/*
 * Submits an ElecTopRemindInfo, fetches the rooms for an id and loads the stored
 * ElecTopRemindInfoBack, each as an Observable of a BaseCall passed through
 * SchedulerUtil.ioToMain(). No state is kept between calls, so they are independent of each other.
 */
package com.lanlador.life.services.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfo
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class ElecTopRemindSetModel{

    fun submitInfo(bean: ElecTopRemindInfo): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitInfo(bean)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * The id is handed to getAllRooms unchanged, null included.
     */
    fun getRoomInfo(id: String?): Observable<BaseCall<MutableList<RoomBean>>> {
        return RetrofitManager.service.getAllRooms(id)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getSetInfo(): Observable<BaseCall<ElecTopRemindInfoBack>> {
        return RetrofitManager.service.getSetInfo()
                .compose(SchedulerUtil.ioToMain())
    }

}
