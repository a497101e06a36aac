/*
 * Checks the storage and camera permissions together and, if any is missing, asks for the whole
 * set in one runtime request with request code 1. The result of that request arrives in the
 * Activity's permission callback, not in the return value, which reports only whether all were
 * already granted.
 */
package com.valvolia.base_utils.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class PermissionUtils2 {
    companion object PermissionChecks {

        /**
         * 检查权限
         *
         * @param context 上下文
         */
        fun checkAndRequestPermissions(context: Activity): Boolean {
            val needPermissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            return if (hasPermissions(context, needPermissions)) {
                true
            } else {
                // Before Android M no runtime request is made, so false is returned without
                // asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context.requestPermissions(
                        needPermissions,
                        1
                    ) //自定义常量,requestCode >=0
                }
                false
            }
        }

        /**
         * 检查是否有的权限
         *
         * @param context 上下文
         * @param needPermissions 需要判断是否有相应权限的permissions
         * @return true-表示所有权限都已经有了，false-表示权限还有缺少的
         */
        fun hasPermissions(
            context: Activity?,
            needPermissions: Array<String>
        ): Boolean {
            // Starts true, so an empty array counts as all granted; one denial keeps it false for
            // every later permission.
            var hasAllPermissions = true
            for (permission in needPermissions) {
                //检查是否有对应的权限
                hasAllPermissions =
                    if (hasAllPermissions && ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_GRANTED) {
                        true
                    } else {
                        false
                    }
            }
            return hasAllPermissions
        }
    }

}
