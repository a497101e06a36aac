/*
 * Wraps two service calls, one that submits a feedback payload and one that lists the available
 * types for it. Each is composed with SchedulerUtil.ioToMain.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.PostBussBackBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack

import io.reactivex.Observable

class BussBackModel{
    /**
     * The PostBussBackBean is forwarded to submitSuggestNew, and its reply is typed BaseCall<Any>,
     * so no payload type is exposed.
     */
    fun submitSuggest(content: PostBussBackBean): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitSuggestNew(content).compose(SchedulerUtil.ioToMain())
    }

    /**
     * The type list comes back as BackWayInfoBack from the com.valvolia.base_utils package.
     */
    fun getBussType(): Observable<BaseCall<BackWayInfoBack>> {
        return RetrofitManager.service.getBussBackTypeWay().compose(SchedulerUtil.ioToMain())
    }
}
