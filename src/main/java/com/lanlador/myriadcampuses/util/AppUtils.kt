package com.lanlador.myriadcampuses.util

import android.app.Application
import android.content.Context
import android.os.Build

/**
 * Kotlin face of util.Utils: the Application and the activity tracking set up at start-up.
 */
class AppUtils {
    companion object {
        @JvmStatic
        fun init(app: Application) {
            Utils.init(app)
        }

        @JvmStatic
        fun getApp(): Application = Utils.getApp()

        @JvmStatic
        fun getVersionCode(context: Context): Int = AppVersionHelper.getVersionCode(context)
    }
}
