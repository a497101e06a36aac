/*
 * Backs the password flows: resetting a forgotten password, changing a password, and requesting a
 * verification code. The reset and change calls send the same ResetPwdReq type to different
 * service calls. The code request picks its service call from the format of the account string.
 * All results come back as Observables composed with SchedulerUtil.ioToMain().
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.ResetPwdReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import com.lanlador.myriadcampuses.util.RegexUtils

import io.reactivex.Observable

class ResetPwdModel {

    //忘记密码重置
    fun forgetPwd(resetPwdReq: ResetPwdReq): Observable<BaseCall<Any>> {
        return RetrofitManager.service.forgetPwd(resetPwdReq)
                .compose(SchedulerUtil.ioToMain())
    }

    //修改密码
    fun changPwd(resetPwdReq: ResetPwdReq): Observable<BaseCall<Any>> {
        return RetrofitManager.service.changePwd(resetPwdReq)
                .compose(SchedulerUtil.ioToMain())
    }

    //mobile参数为手机或邮箱 根据其格式来判断去哪个接口获取code
    fun getCode(mobile: String?): Observable<BaseCall<CodeBean>> {
        // Only a value that RegexUtils.isEmail accepts goes to the email-code call; every other
        // value, including a phone number, falls through to the phone-code call.
        return if (RegexUtils.isEmail(mobile)) {
            //邮箱
            RetrofitManager.service.getEmailCode(mobile)
                    .compose(SchedulerUtil.ioToMain())
        } else {
            //电话号码
            RetrofitManager
                    .service.getCode(mobile)
                    .compose(SchedulerUtil.ioToMain())
        }
    }
}
