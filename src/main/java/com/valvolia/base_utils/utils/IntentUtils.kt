/*
 * Builds an intent that opens an APK file in the system installer, passing it as a FileProvider
 * content URI with a read grant from Android 7.0 on, or as a plain file URI before that.
 */
package com.valvolia.base_utils.utils

import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 安装包的安装意图: the APK is handed to the installer through the app's FileProvider (authority).
 */
object IntentUtils {

    @JvmStatic
    fun getInstallAppIntent(file: File, authority: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a provider declared for the app, or getUriForFile throws.
            FileProvider.getUriForFile(ActivityStack.getApplication(), authority, file)
        } else {
            android.net.Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
