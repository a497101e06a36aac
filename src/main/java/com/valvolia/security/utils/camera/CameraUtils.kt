package com.valvolia.security.utils.camera

import android.content.Context
import android.content.pm.PackageManager

/**
 * 相机检测
 */
object CameraUtils {

    /** Whether the device has any camera. */
    @JvmStatic
    fun isCameraSupported(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }
}
