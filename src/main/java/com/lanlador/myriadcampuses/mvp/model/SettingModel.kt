/*
 * Fetches an ElecTopToastBack record for an id through the base_utils library's RetrofitManager
 * and SchedulerUtil rather than the app's own ones.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.ElecTopToastBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class SettingModel{

    fun getHelperTel(id:String?): Observable<BaseCall<ElecTopToastBack>> {
        // The second argument is always 0 for this call.
        return RetrofitManager.service.getElecTopDes(id,0).compose(SchedulerUtil.ioToMain())
    }
}
