/*
 * Fetches the user's ticket list from a caller-supplied HashMap of query parameters, as an
 * Observable of BaseCall<TicketBean> composed with SchedulerUtil.ioToMain().
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.TicketBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class TicketModel{
    fun getUserTicketList(map: java.util.HashMap<String, Any>):Observable<BaseCall<TicketBean>>{
        return RetrofitManager.service.getUserTicketList(map).compose(SchedulerUtil.ioToMain())
    }
}
