/*
 * Fetches history state as BaseCall<NewStateBack>, sending the caller's map to the service's
 * getNewState and composing the result with SchedulerUtil.ioToMain.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class HistoryStateModel {

    fun getHistoryState(map: HashMap<String, Any>): Observable<BaseCall<NewStateBack>> {
        return RetrofitManager.service.getNewState(map).compose(SchedulerUtil.ioToMain())
    }

}
