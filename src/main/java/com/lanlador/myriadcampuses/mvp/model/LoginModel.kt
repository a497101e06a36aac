/*
 * Builds the two login-time requests. fetchBaseUrl asks RetrofitManagerD for a base address keyed
 * by the app language. login sends the credentials through RetrofitManager.service with a header
 * map that describes the device and client. The JPush registration id is read once and kept in the
 * session config store, so later logins reuse it.
 */
package com.lanlador.myriadcampuses.mvp.model

import cn.jpush.android.api.JPushInterface
import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.api.RetrofitManagerD
import com.lanlador.myriadcampuses.base.MainApplication
import com.lanlador.myriadcampuses.mvp.bean.request.LoginReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.BaseUrlBack
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import com.lanlador.myriadcampuses.util.AppConfig
import com.lanlador.myriadcampuses.util.AppVersionHelper
import com.valvolia.base_utils.utils.LanguageConfig
import io.reactivex.Observable
import java.util.HashMap

class LoginModel {
    fun fetchBaseUrl(): Observable<BaseCall<BaseUrlBack>> {
        // Sends "9" when LanguageConfig reports a non-Chinese language and "0" otherwise.
        return RetrofitManagerD.service.getBaseUrl(if (LanguageConfig.getInstance().isNonChineseLanguage()) "9" else "0")
                .compose(TransformerFactory.create())
    }

    fun login(login: LoginReq): Observable<BaseCall<Login>> {
        val headerMap = HashMap<String, Any>()
        headerMap["x-device-code"] = AppVersionHelper.deviceCode()
        val configStore = AppConfig.UserSession.configStore
        // The id is fetched only when none is stored. This check must run before the block below
        // so that a freshly fetched id goes into this request. If the id is still null, the header
        // is left out and the next login tries again.
        if (configStore.registrationId == null) {
            configStore.registrationId = JPushInterface.getRegistrationID(MainApplication.context)
        }
        configStore.registrationId?.run {
            headerMap["x-registration-id"] = this
        }
        headerMap["x-client-appName"] = AppVersionHelper.appName(MainApplication.context)
        headerMap["x-client-appVersion"] = AppVersionHelper.appVersion(MainApplication.context)
        headerMap["x-client-system"] = "Android"
        headerMap["x-client-systemVersion"] = AppVersionHelper.systemVersion()
        return RetrofitManager.service.login(headerMap,login).compose(TransformerFactory.create())
    }

}
