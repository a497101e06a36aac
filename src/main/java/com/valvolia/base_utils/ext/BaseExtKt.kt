/*
 * Top-level helpers shared across screens: they route banner links to web pages or mPaaS mini
 * apps, read login data and settings from one preferences store, wire toolbars and the status bar
 * on an activity, and forward events to the top H5 page. getPreferences names that store after the
 * app package, and getLoginInfo, putPreference and launchMiniApp all go through it. getLoginInfo
 * also acts as a gate: when no login data is stored it clears user data, finishes every activity
 * and routes to login, so launchMiniApp stops instead of starting the app.
 */
@file:JvmName("BaseExtKt")
package com.valvolia.base_utils.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.h5container.service.H5Service
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.mpaas.framework.adapter.api.MPFramework
import com.mpaas.nebula.adapter.api.MPNebula
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.ViewUtils
import com.valvolia.base_utils.utils.visibleOrInVisible
import com.valvolia.base_utils.view.TicketAgreementsDialog
import me.obnevel.mvvm.ext.util.logE
import java.io.Serializable
import java.util.HashMap
import java.util.Locale

fun BannerItemBean.bannerJump() {
    val link = this.link
    if (link == null || link.isEmpty()) {
        return
    }
    val m = HashMap<String, String>()
    when {
        link.startsWith("www") -> {
            m["url"] = "http://$link"
            RouterUtils.navigateWithParams("/base/WebViewActivity", m)
        }
        link.startsWith("http") -> {
            m["url"] = link
            RouterUtils.navigateWithParams("/base/WebViewActivity", m)
        }
        //小程序
        link.startsWith("mPaas") -> {
            val uri = Uri.parse(link)
            if (uri != null) {
                val appid = uri.getQueryParameter("appId")
                // A missing noticeId is written into the query by the string template as
                // "noticeId=null", while a missing appId skips the launch.
                val noticeId = uri.getQueryParameter("noticeId")

                val bundle = Bundle()
                bundle.putString("query", "noticeId=$noticeId")
                bundle.putString("page", "/pages/detail/index")

                if (appid != null) {
                    MPNebula.startApp(appid, bundle)
                }
            }
        }
        else -> {
            launchMiniApp(link)
        }
    }
}

/**
 * Throws NullPointerException on null rather than substituting a value; nullToEmpty is the lenient
 * counterpart.
 */
fun checkNotNullString(params: String?): String {
    return params!!
}

/**
 * Null input gives null, and a JsonSyntaxException raised while parsing is turned into null as
 * well, so callers cannot tell the two apart.
 */
fun parseFileList(params: String?): List<FileInfo>? {
    return try {
        params?.let {
            JsonUtils.jsonToList(it, FileInfo::class.java)
        }
    } catch (e: JsonSyntaxException) {
        null
    }
}

fun getLoginInfo(): JSONObject {
    val preferences = getPreferences()
    // A null or empty parse result both count as logged out.
    val loginInfo = JSON.parseObject(preferences.getString("login_info"))
    if (loginInfo == null || loginInfo.isEmpty()) {
        UiUtils.showToast("必要用户信息更新,请重新登录")
        logoutToLogin()
        // The logout has already started when this empty object is returned, so callers test
        // isEmpty, as launchMiniApp does, before going on.
        return JSONObject()
    }

    // officeId is kept as its own preference and merged in on each call, overwriting any officeId
    // inside the stored login JSON.
    loginInfo["officeId"] = preferences.getString("officeId")

    return loginInfo
}

/**
 * 初始化Toolbar
 */
@SuppressLint("SetTextI18n")
fun Activity.initToolBarPrimary(title: String,
                                isBack: Boolean = true,
                                right: String = "",
                                rightColorId: Int = 0) {
    // Uses the ids iv_back and txt_title on the receiver, whereas initTitleToolBar uses iv_return
    // and txt_title_center on the top activity.
    var back = ViewUtils.findView(this, R.id.iv_back)
    val centerTitle = ViewUtils.findView(this, R.id.txt_title) as TextView
    bindToolBar(this, back, centerTitle, title, ViewUtils.findView(this, R.id.status_bar_view))
    ViewUtils.findView(this, R.id.iv_back).visibleOrInVisible(isBack)
    StatusBarUtils.setLightMode(this, false)
    val rightTitle = ViewUtils.findView(this, R.id.txt_right) as TextView
    // The right text is set only when non-empty and its colour only when an id other than 0 is
    // given, so the defaults keep the layout's own values.
    if (UiUtils.isEmpty2(right).not()) {
        rightTitle.text = right
    }
    if (rightColorId != 0) {
        rightTitle.setTextColor(ColorUtils.getColor(rightColorId))
    }
}

/**
 * 初始化Toolbar
 */
@SuppressLint("SetTextI18n")
fun initTitleToolBar(title: String,
                     isBack: Boolean = true,
                     right: String = "",
                     rightColorId: Int = 0) {
    // Acts on the activity ActivityUtils reports as topmost, so the toolbar views must belong to
    // the screen currently in front.
    val activity = ActivityUtils.getTopActivity()
    var back = ViewUtils.findView(activity, R.id.iv_return)
    val centerTitle = ViewUtils.findView(activity, R.id.txt_title_center) as TextView
    bindToolBar(activity, back, centerTitle, title, ViewUtils.findView(activity, R.id.status_bar_view))
    ViewUtils.findView(activity, R.id.iv_return).visibleOrInVisible(isBack)
    val rightTitle = ViewUtils.findView(activity, R.id.txt_title_right) as TextView
    if (UiUtils.isEmpty2(right).not()) {
        rightTitle.text = right
    }
    if (rightColorId != 0) {
        rightTitle.setTextColor(ColorUtils.getColor(rightColorId))
    }
}


fun launchMiniApp(appId: String, bundle: Bundle = Bundle()) {
    // The signature MD5, lowercased without colons, is only logged; first() throws if no signature
    // is returned.
    val processInfo = AppUtils.getAppSignaturesMD5().first().replace(":", "").toLowerCase(Locale.getDefault())
    processInfo.logE()
    // If no login info is saved, this logs out and goes to login, and the mini app is not
    // started.
    if (getLoginInfo().isEmpty()) {
        return
    }
    MPNebula.startApp(appId, bundle)
}

/**
 * bundle扩展包装
 */
fun Bundle.put(key: String, value: Any?): Bundle {
    // Branches match in order and unlisted types, including null, are ignored; a Float or Long is
    // Serializable on the JVM, so it reaches putSerializable before its own branch.
    when (value) {
        is Int -> {
            this.putInt(key, value)
        }
        is Boolean -> {
            this.putBoolean(key, value)
        }
        is String -> {
            this.putString(key, value)
        }
        is Serializable -> {
            this.putSerializable(key, value)
        }
        is Float -> {
            this.putFloat(key, value)
        }
        is Long -> {
            this.putLong(key, value)
        }
    }
    return this
}

/**
 * User data is cleared and every activity finished before the login route is opened.
 */
fun logoutToLogin() {
    SharedPreference.clearUserData()
    ActivityUtils.finishAllActivities()
    RouterUtils.navigate("/app/LoginActivity")
}

fun putPreference(key: String, data: Any) {
    val preferences = getPreferences()
    // Only Int, Boolean, String, Float and Long are written; any other type is dropped without
    // error.
    when (data) {
        is Int -> {
            preferences.put(key, data)
        }
        is Boolean -> {
            preferences.put(key, data)
        }
        is String -> {
            preferences.put(key, data)
        }
        is Float -> {
            preferences.put(key, data)
        }
        is Long -> {
            preferences.put(key, data)
        }
    }
}


/**
 * 发布布wb事件
 */
fun sendWebEvent(eventName: String, map: ArrayMap<String, Any>) {
    // A null service fails the cast, and when no H5 page is on top the event is dropped.
    val h5Service = MPFramework.getExternalService(H5Service::class.java.name) as H5Service
    val topH5Page = h5Service.topH5Page
    if (topH5Page != null) {
        val json = JSONObject()
        // Copies each entry into a fastjson object, since the bridge sends a JSONObject.
        for ((key, value) in map) {
            json[key] = value
        }
        topH5Page.bridge.sendDataWarpToWeb(eventName, json, null)
    }

}

/**
 * 发布布wb事件
 */
fun sendJsonWebEvent(eventName: String, jo: JSONObject) {
    val h5Service = MPFramework.getExternalService(H5Service::class.java.name) as H5Service
    val topH5Page = h5Service.topH5Page
    if (topH5Page != null) {
        topH5Page.bridge.sendDataWarpToWeb(eventName, jo, null)
    }

}


/**
 * bar holds the status-bar view and optionally a colour int: one element pads with that view, two
 * also set the colour, none skips ImmersionBar; wrong types fail the casts at runtime.
 */
fun bindToolBar(activity: Activity, back: View, center: TextView, title: String, vararg bar: Any) {

    back.setOnClickListener {
        ActivityUtils.finishActivity(activity)
    }

    center.text = title

    if (bar.isNotEmpty()) {
        if (bar.size > 1) {
            ImmersionBar.with(activity)
                .keyboardEnable(true)
                .statusBarView(bar[0] as View)
                .statusBarColor(bar[1] as Int).init()
        } else {
            ImmersionBar.with(activity).keyboardEnable(true).statusBarView(bar[0] as View).init()
        }
    }


}

/**
 * 显示售票协议
 */
fun showTicketAgreement(context: Activity, content: String?): TicketAgreementsDialog {
    return TicketAgreementsDialog(context).apply {
        setContent(
                content
        )
        show()
    }
}

fun getPreferences(): SPUtils {
    // Every helper here shares this single store named after the package with "_preferences"
    // appended.
    val preferences = SPUtils.getInstance(
            StringBuilder().apply {
                append(AppUtils.getAppPackageName())
                append("_preferences")
            }.toString()
    )
    return preferences!!
}

fun formatFloat(price: Float?): String {
    // Example: 12.5 gives "12.50", 12.0 gives "12.00" and is trimmed to "12", and null gives "0".
    price ?: return "0"
    return NumberUtils.format(price, 2).let {
        if (it.endsWith(".00")) {
            it.substringBeforeLast(".")
        } else it
    }
}

/**
 * These getters find the toolbar views on the top activity; each cast throws if the view is
 * missing or of another type.
 */
fun getReturnIcon(): ImageView {
    val activity = ActivityUtils.getTopActivity()
    return ViewUtils.findView(activity, R.id.iv_return) as ImageView
}

fun getCenterTitle(): TextView {
    val activity = ActivityUtils.getTopActivity()
    return ViewUtils.findView(activity, R.id.txt_title_center) as TextView
}

fun getLeftTitle(): TextView {
    val activity = ActivityUtils.getTopActivity()
    return ViewUtils.findView(activity, R.id.txt_title_left) as TextView
}

fun getRightTitle(): TextView {
    val activity = ActivityUtils.getTopActivity()
    return ViewUtils.findView(activity, R.id.txt_title_right) as TextView
}

fun getNextIcon(): ImageView {
    val activity = ActivityUtils.getTopActivity()
    return ViewUtils.findView(activity, R.id.iv_next) as ImageView
}

/**
 * Pads only the status bar with status_bar_view; title and back button are untouched.
 */
fun Activity.toolbarTop() {
    ImmersionBar.with(this)
        .keyboardEnable(true)
        .statusBarView(ViewUtils.findView(this, R.id.status_bar_view)).init()
}

fun nullToEmpty(string: String?): String {
    return string ?: ""
}
