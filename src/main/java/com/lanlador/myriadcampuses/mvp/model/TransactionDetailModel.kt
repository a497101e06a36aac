/*
 * Fetches the account balance log for a parameter map built by the caller. The returned Observable
 * is composed with SchedulerUtil.ioToMain(), and the caller subscribes to it.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BalanceLogBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class TransactionDetailModel{
    fun getAccountBalanceLog(map: HashMap<String, Any>):Observable<BaseCall<BalanceLogBean>>{
        return RetrofitManager.service.getAccountBalanceLog(map).compose(SchedulerUtil.ioToMain())
    }
}
