/*
 * Supplies the advice landing screen with banner data and a short list of recent advice. Both
 * calls go to RetrofitManager.service and are composed with SchedulerUtil.ioToMain() before they
 * are returned.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class AdviceMainModel {
    fun getBannerInfo(type: String?, officeId: String?): Observable<BaseCall<MutableList<BannerBackBean>>> {
        return RetrofitManager.service.getBannerInfo(type, officeId)
            .compose(SchedulerUtil.ioToMain()) }

    fun getRecentInfo(id: String): Observable<BaseCall<AdviceRecordInfoBack>> {
        // Fixed query values surround the office id. For getRecentInfo("A1") the service receives
        // status=5, type=0, page=1, pageSize=5 and officeId=A1 on the same getAdviceInfo endpoint
        // that AdviceRecordModel calls with a caller-built map.
        val map = HashMap<String, Any>()
        map["status"] = 5
        map["type"] = 0
        map["page"] = 1
        map["pageSize"] = 5
        map["officeId"] = id
        return RetrofitManager.service.getAdviceInfo(map)
            .compose(SchedulerUtil.ioToMain()) }
}
