/*
 * Handles JPush broadcasts by choosing one branch per intent action. It saves the registration id
 * to AppConfig.UserSession, shows a local notification for each received push, and logs the
 * rich-push and connection-change events. Custom messages go through processCustomMessage to
 * EventBus subscribers, and notification taps go through openNotification to an activity, route or
 * MPNebula app. The receiver keeps no fields, so any state it changes lives in the session,
 * EventBus or the screens it starts.
 */
package com.lanlador.myriadcampuses.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.NotificationUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.CodePayActivity
import com.lanlador.myriadcampuses.activity.MyWalletActivity
import com.lanlador.myriadcampuses.activity.PendingActivity
import com.lanlador.myriadcampuses.mvp.bean.response.PayBack
import com.lanlador.myriadcampuses.util.AppConfig
import com.mpaas.nebula.adapter.api.MPNebula
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.UiUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Every exception below is caught and logged here, so a failed `!!`, malformed JSON or
        // missing extra ends handling of that broadcast.
        try {
            val bundle = intent?.extras
            when {
                JPushInterface.ACTION_REGISTRATION_ID == intent?.action -> {
                    val regId = bundle?.getString(JPushInterface.EXTRA_REGISTRATION_ID)
                    // The session is written before the log line, so it is updated even when the
                    // id is null and the `!!` below then throws.
                    AppConfig.UserSession.get().registrationId = regId
                    LogUtils.info("[MyReceiver] 接收Registration Id : ${regId!!}")
                }

                JPushInterface.ACTION_MESSAGE_RECEIVED == intent?.action -> {
                    // The `!!` here means a broadcast without a message string stops at this log
                    // line and never reaches processCustomMessage.
                    LogUtils.info("[MyReceiver] 接收到推送下来的自定义消息: ${bundle?.getString(JPushInterface.EXTRA_MESSAGE)!!}")
                    processCustomMessage(bundle!!)
                }

                JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent?.action -> {
                    LogUtils.info("[MyReceiver] 接收到推送下来的通知")
                    // Bundle.getInt returns 0 for a missing key, so this is null only when the
                    // intent has no extras, not when the id is absent.
                    val notifactionId = bundle?.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)
                    LogUtils.info("[MyReceiver] 接收到推送下来的通知的ID: $notifactionId")
                    if (notifactionId != null) {
                        // The local notification reuses the push's notification id, so a later
                        // push with the same id replaces it instead of stacking.
                        NotificationUtils.notify(notifactionId,{
                            it.setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(context?.getString(R.string.app_name))
                                .setContentText(bundle?.getString(JPushInterface.EXTRA_MESSAGE)!!)
                                .setAutoCancel(true)
                        })


                    }
                }

                JPushInterface.ACTION_NOTIFICATION_OPENED == intent?.action -> {
                    LogUtils.info("[MyReceiver] 用户点击打开了通知")
                    openNotification(bundle)
                }


                JPushInterface.ACTION_RICHPUSH_CALLBACK == intent?.action -> {
                    LogUtils.info("[MyReceiver] 用户收到到RICH PUSH CALLBACK: ${bundle?.getString(JPushInterface.EXTRA_EXTRA)!!}")
                }

                JPushInterface.ACTION_CONNECTION_CHANGE == intent?.action -> {
                    val connected =
                        intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
                    LogUtils.warn("[MyReceiver]${intent.action} connected state change to $connected")
                }

                else -> {
                    LogUtils.info("[MyReceiver] Unhandled intent - ${intent?.action}")
                }
            }
        } catch (e: Exception) {
            LogUtils.warn("[MyReceiver] handling ${intent?.action} stopped: $e")
        }

    }

    /**
     * Parses the EXTRA_EXTRA JSON and routes on its "extras_key" string, for example
     * {"extras_key":"100101"} starts MyWalletActivity. A body without that key, or with an
     * unmatched value, opens nothing. A missing extra or invalid JSON throws up to onReceive's
     * catch.
     */
    private fun openNotification(bundle: Bundle?) {
        val json = bundle?.getString(JPushInterface.EXTRA_EXTRA)!!
        val body = JSONObject(json)
        if (body.has("extras_key")) {
            val extra = body.getString("extras_key")
            when (extra) {
                "100103" -> {
                    ActivityUtils.startActivity(PendingActivity::class.java)
                }
                "100101" -> {
                    ActivityUtils.startActivity(MyWalletActivity::class.java)
                }
                "100102" -> {
                    RouterUtils.navigate("/repair/RepairMainActivity")
                }
                "100105" -> {
                    RouterUtils.navigate("/advice/AdviceMainActivity")
                }
                "100106" -> {
                    RouterUtils.navigate("/complain/ComplainMainActivity")
                }
                "999999" -> {
                    RouterUtils.navigate("/Employment/EmploymentMainActivity")
                }
                "777777" -> {
                    // optString never returns null, so appId?.let always runs startApp. The query
                    // is "main_id=" followed by whatever main_id held.
                    val mainId = body?.optString("main_id")
                    val appId = body?.optString("app_id")
                    val bundles = Bundle()
                    bundles.putString("query", "main_id="+mainId)
                    bundles.putString("page", "/pages/detail/index")

                    appId?.let {
                        MPNebula.startApp(it,bundles)
                    }

                }

                //待办
                "111102"->{
                    RouterUtils.navigate("/MeetingService/MyMeetingPendingActivity")

                }

            }
        }
    }

    /**
     * 按消息的 code 通过 EventBus 分发自定义消息
     */
    private fun processCustomMessage(bundle: Bundle) {
        val message = bundle.getString(JPushInterface.EXTRA_MESSAGE)
        if (!UiUtils.isEmpty2(message)) {
            // Only four codes are acted on and every other code is ignored. Codes 100101 to 100103
            // are delivered only while CodePayActivity is the top activity and are dropped
            // otherwise, while 090106 is posted whatever screen is showing.
            val call = JsonUtils.fromJson(message!!, BaseCall::class.java)
            if (call.code == "100101") {
                if (ActivityUtils.getTopActivity() is CodePayActivity) {
                    // call.data is serialized and parsed again to turn it into a PayBack, so
                    // subscribers for this code receive a PayBack, not the BaseCall; a null data
                    // throws at the `!!`.
                    val data = JsonUtils.fromJson(JsonUtils.toJson(call.data!!), PayBack::class.java)
                    EventBus.getDefault().post(data)
                }
            } else if (call.code == "100102") {
                if (ActivityUtils.getTopActivity() is CodePayActivity) {
                    // These codes post the BaseCall itself, so subscribers must tell 100102,
                    // 100103 and 090106 apart by call.code.
                    EventBus.getDefault().post(call)
                }
            } else if (call.code == "100103") {
                if (ActivityUtils.getTopActivity() is CodePayActivity) {
                    EventBus.getDefault().post(call)
                }
            }else if (call.code == "090106") {
                EventBus.getDefault().post(call)
            }
        }
    }
}
