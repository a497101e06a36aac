/*
 * Covers the phone-change flow: requesting a code, changing the number, and applying for a reset
 * tied to an office. getCode picks the email or phone endpoint by RegexUtils.isEmail. The other
 * two methods build a fresh HashMap of form values for each call.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import com.lanlador.myriadcampuses.util.RegexUtils

import io.reactivex.Observable

class ChangeTelModel {

    fun getCode(mobile: String?): Observable<BaseCall<CodeBean>> {
        return if (RegexUtils.isEmail(mobile)) {
            RetrofitManager.service.getEmailCode(mobile).compose(SchedulerUtil.ioToMain())
        } else {
            RetrofitManager.service.getCode(mobile).compose(SchedulerUtil.ioToMain())
        }
    }

    fun changeTel(tel: String, code: String): Observable<BaseCall<Any>> {
        // For example, changeTel("x", "1234") sends the map {mobile=x, verCode=1234} to the
        // service.
        val map = HashMap<String, Any>()
        map["mobile"] = tel
        map["verCode"] = code
        return RetrofitManager.service.changeTel(map).compose(SchedulerUtil.ioToMain())
    }

    /**
     * Uses the same mobile and verCode keys as changeTel, plus a third key, officeId, so the map
     * has three entries.
     */
    fun resetMobileApply(tel: String, code: String,officeId:String): Observable<BaseCall<Any>> {
        val map = HashMap<String, Any>()
        map["mobile"] = tel
        map["verCode"] = code
        map["officeId"]=officeId
        return RetrofitManager.service.resetMobileApply(map).compose(SchedulerUtil.ioToMain())
    }
}
