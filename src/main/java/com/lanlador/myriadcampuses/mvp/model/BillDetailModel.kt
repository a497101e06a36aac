/*
 * Fetches the detail record for one bill id as BaseCall<BillDetailBack>, with the Observable
 * composed through SchedulerUtil.ioToMain for the caller to subscribe to.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.BillDetailBack
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class BillDetailModel {

    fun getBillDetailInfo(billId: String): Observable<BaseCall<BillDetailBack>> {
        return RetrofitManager.service.getBillDetailInfo(billId).compose(SchedulerUtil.ioToMain())
    }

}
