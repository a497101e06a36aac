package com.lanlador.myriadcampuses.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.valvolia.base_utils.utils.ActivityStack
import com.valvolia.base_utils.utils.AppVersionUtils

/**
 * App and device facts sent with the login, and the version checks of the update flow.
 */
object AppVersionHelper {

    @JvmStatic
    fun getVersionCode(context: Context): Int = AppVersionUtils.getVersionCode(context)

    @JvmStatic
    fun getVersionName(context: Context): String = AppVersionUtils.getVersionName(context)

    @JvmStatic
    fun appName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun appVersion(context: Context): String = getVersionName(context)

    @JvmStatic
    fun systemVersion(): String = Build.VERSION.RELEASE ?: ""

    /** The Android id of this device (stable per app signing key and user). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun deviceCode(): String =
        Settings.Secure.getString(ActivityStack.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
