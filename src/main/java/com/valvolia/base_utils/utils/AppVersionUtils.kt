/*
 * Reads this app's own version code and version name from the package manager, and starts an
 * install of an APK file through an intent. All members sit in the companion, so they are called
 * on the class, and the private constructor keeps it from being created.
 */
package com.valvolia.base_utils.utils

import android.content.Context
import android.content.pm.PackageManager

import java.io.File

class AppVersionUtils private constructor() {


    companion object AppVersionHelper{

        /**
         * 获取应用的版本号
         */
        fun getVersionCode(context: Context): Int {
            // Stays -1 when the package lookup throws NameNotFoundException, so callers get -1
            // instead of an exception.
            var versionCode = -1
            try {
                val packageName = context.packageName
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                versionCode = packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return versionCode
        }

        /**
         * 获取应用的版本号
         */
        fun getVersionName(context: Context): String {
            // Returned as an empty string when the lookup throws NameNotFoundException.
            var versionName = ""
            try {
                val packageName = context.packageName
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return versionName
        }

        /**
         * 安装APP
         */
        fun installApk(file: File,authority: String) {
            // A missing file makes this return without starting anything; authority is passed
            // through unchanged to build the install intent.
            if (!FileUtils3.isFileExists(file)) return
            ActivityStack.getApplication().startActivity(IntentUtils.getInstallAppIntent(file,authority))
        }

        /**
         * 安装APP
         */
        fun installApkByPath(filePath: String,authority: String) {
            val file = FileUtils3.toFile(filePath)
            installApk(file,authority)
        }
    }

}
