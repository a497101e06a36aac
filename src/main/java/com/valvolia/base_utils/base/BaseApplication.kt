package com.valvolia.base_utils.base

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.obnevel.mvvm.base.BaseApp

/**
 * 应用基类: keeps the running application and the WeChat API registered for the app id of the
 * current payment.
 */
open class BaseApplication : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    /** 向微信注册该 appId (before a WeChat payment or mini-program launch) */
    fun regToWx(appId: String?) {
        val api = WXAPIFactory.createWXAPI(this, appId, true)
        api.registerApp(appId)
        wxapi = api
    }

    companion object {
        private lateinit var application: BaseApplication

        private var wxapi: IWXAPI? = null

        @JvmStatic
        fun getApplication(): BaseApplication = application

        /** The WeChat API of the last regToWx. */
        @JvmStatic
        fun getWxapi(): IWXAPI? = wxapi
    }
}
