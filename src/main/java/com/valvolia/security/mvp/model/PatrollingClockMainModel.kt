/*
 * Supplies the three network calls behind the patrolling clock presenter. Each is taken from
 * RetrofitManager.service and composed with SchedulerUtil.ioToMain(). None of them subscribes, so
 * callers must subscribe to start the work.
 */
package com.valvolia.security.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.security.ClockImgBack
import com.valvolia.base_utils.mvp.back.security.ClockInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.base_utils.utils.UiUtils
import io.reactivex.Observable
import java.io.File
import java.util.HashMap

class PatrollingClockMainModel {

    fun getClockInfo(map : HashMap<String,Any>) : Observable<BaseCall<ClockInfoBack>>{
        return RetrofitManager.service.getClockInfo(map).compose(SchedulerUtil.ioToMain())
    }

    fun clock(securityId: String, picUrl: String): Observable<BaseCall<String>> {
        return RetrofitManager.service.clock(securityId,picUrl).compose(SchedulerUtil.ioToMain())
    }

    fun uploadImg(files: List<File>): Observable<BaseCall<ClockImgBack>> {
        // The multipart body is built as soon as uploadImg is called, before anything subscribes
        // to the returned Observable.
        val body = UiUtils.buildImageMultipart(files)
        return RetrofitManager.service.uploadClockImg(body).compose(SchedulerUtil.ioToMain())
    }
}
