/*
 * Requests a verification code for an account string that may be a phone number or an email
 * address, choosing the email or phone service call by its format. The branch is the same as in
 * ResetPwdModel.getCode.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import com.lanlador.myriadcampuses.util.RegexUtils

import io.reactivex.Observable

class SendCodeModel {

    //mobile参数为手机或邮箱 根据其格式来判断去哪个接口获取code
    fun getCode(mobile: String?): Observable<BaseCall<CodeBean>> {
        // The phone-code call is the fallback for any value that RegexUtils.isEmail does not
        // accept as an email.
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
