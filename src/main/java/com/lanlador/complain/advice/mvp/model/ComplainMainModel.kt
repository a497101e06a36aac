/*
 * Supplies the complaint landing screen with banners and recent complaints. Both calls are built
 * on RetrofitManager.service and composed with SchedulerUtil.ioToMain().
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class ComplainMainModel {
    fun getBannerInfo(type: String?, officeId: String?): Observable<BaseCall<MutableList<BannerBackBean>>> {
        return RetrofitManager.service.getBannerInfo(type, officeId)
            .compose(SchedulerUtil.ioToMain()) }

    fun getRecentInfo(id: String): Observable<BaseCall<ComplainRecordInfoBack>> {
        // The query is the same as in AdviceMainModel.getRecentInfo: for id "A1" it sends
        // status=5, type=0, page=1, pageSize=5 and officeId=A1, but to the getComplainInfo
        // endpoint.
        val map = HashMap<String, Any>()
        map["status"] = 5
        map["type"] = 0
        map["page"] = 1
        map["pageSize"] = 5
        map["officeId"] = id
        return RetrofitManager.service.getComplainInfo(map)
            .compose(SchedulerUtil.ioToMain()) }
}
