package com.lanlador.repair.mvp.model

import androidx.lifecycle.ViewModel
import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.ImportTypeBean
import com.valvolia.base_utils.mvp.back.repair.MyDealRecordDesBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

/**
 * The assigned order's detail, the urgency types and the claims choice. MyDealRecordDesActivity
 * also creates one through the view-model factory, so it is a ViewModel with a no-argument
 * constructor.
 */
class MyDealRecordDesModel : ViewModel() {

    fun getDealRecordDes(id: String?): Observable<BaseCall<MyDealRecordDesBack>> {
        return RetrofitManager.service.getDealRepairRecordDesInfo(id)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getImportType(): Observable<BaseCall<MutableList<ImportTypeBean>>> {
        return RetrofitManager.service.getImportType()
                .compose(SchedulerUtil.ioToMain())
    }

    // claimsType "0" or "1", as the claims dialog answers
    fun updateClaimsType(repairsOdd: String?, claimsType: String): Observable<BaseCall<Any>> {
        return RetrofitManager.service.updateClaimsType(repairsOdd, claimsType)
                .compose(SchedulerUtil.ioToMain())
    }
}
