/*
 * Fetches a request list as BaseCall<RequestBack>, passing the caller's key-value map to the
 * service unchanged and composing the result with SchedulerUtil.ioToMain.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RequestBack
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class EatRequestModel {

    fun getRequestList(map: HashMap<String, Any>): Observable<BaseCall<RequestBack>> {
        return RetrofitManager.service.getRequestList(map).compose(SchedulerUtil.ioToMain())
    }
}
