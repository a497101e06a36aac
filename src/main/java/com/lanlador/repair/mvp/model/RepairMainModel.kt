/*
 * Supplies three independent read calls: recent repairs for an id, banner entries for a type and
 * office, and a message count for an id and type. Each returns a service Observable with
 * SchedulerUtil.ioToMain composed on, and none is subscribed here.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.repair.RecentRepairBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class RepairMainModel {

    fun getRecentRepairInfo(id:String?):Observable<BaseCall<MutableList<RecentRepairBean>>> {
        return RetrofitManager.service.getRecentRepairInfo(id)
                .compose(SchedulerUtil.ioToMain())
    }

    // 获取维修轮播图信息
    fun getRepairBannerInfo(type:String?,officeId:String?):Observable<BaseCall<MutableList<BannerBackBean>>> {
        return RetrofitManager.service.getBannerInfo(type,officeId)
                .compose(SchedulerUtil.ioToMain())
    }

    // 获取待处理的消息数量
    fun getDealMsgNum(id:String?,type:String):Observable<BaseCall<Int>> {
        // Unlike the other two methods, type is non-null here, so a caller holding a nullable
        // value must resolve it first. The count arrives wrapped as BaseCall<Int>.
        return RetrofitManager.service.getDealMsgNum(id,type)
                .compose(SchedulerUtil.ioToMain())
    }
}
