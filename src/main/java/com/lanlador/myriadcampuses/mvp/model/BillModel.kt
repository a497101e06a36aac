/*
 * Fetches a bill list as BaseCall<BillListBack>, passing the caller's key-value map to the service
 * unchanged and composing the result with SchedulerUtil.ioToMain.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.BillListBack
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class BillModel {

    fun getBillListInfo(map: HashMap<String, Any>): Observable<BaseCall<BillListBack>> {
        return RetrofitManager.service.getBillListInfo(map).compose(SchedulerUtil.ioToMain())
    }
}
