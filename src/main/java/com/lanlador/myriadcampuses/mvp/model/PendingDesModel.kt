/*
 * Two pass-through calls on the app service: getPendingDes fetches details for an id through
 * getRequestDes, and updateStatus sends a caller-built map; both accept null, which is forwarded
 * unchanged.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import io.reactivex.Observable
import java.util.HashMap

class PendingDesModel {
    fun getPendingDes(id: String?): Observable<BaseCall<RequestDes>> =
        RetrofitManager.service.getRequestDes(id).compose(SchedulerUtil.ioToMain())

    fun updateStatus(map: HashMap<String, Any>?): Observable<BaseCall<Any>> =
        RetrofitManager.service.updateStatus(map).compose(SchedulerUtil.ioToMain())
}
