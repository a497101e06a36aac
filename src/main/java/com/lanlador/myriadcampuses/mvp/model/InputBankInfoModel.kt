/*
 * Requests a verification code, choosing the email endpoint when RegexUtils.isEmail accepts the
 * string and the phone endpoint otherwise. This is the same selection that
 * AddBankCardInfoModel.getCode and ChangeTelModel.getCode make.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import com.lanlador.myriadcampuses.util.RegexUtils

import io.reactivex.Observable

class InputBankInfoModel {

    fun getCode(mobile: String?): Observable<BaseCall<CodeBean>> {
        return if (RegexUtils.isEmail(mobile)) {
            RetrofitManager.service.getEmailCode(mobile).compose(SchedulerUtil.ioToMain())
        } else {
            RetrofitManager.service.getCode(mobile).compose(SchedulerUtil.ioToMain())
        }
    }
}
