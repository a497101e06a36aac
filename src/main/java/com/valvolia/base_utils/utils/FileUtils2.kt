/*
 * Opens a local file in another app through a FileProvider content URI, granting read permission
 * and guessing the MIME type from the extension.
 */
package com.valvolia.base_utils.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * 打开本地文件: hands the file to an app that views its type, through the app's FileProvider.
 */
object FileUtils2 {

    @JvmStatic
    fun openFile(path: String?, activity: Activity) {
        // Empty paths and missing files return without any feedback.
        if (path.isNullOrEmpty()) return
        val file = File(path)
        if (!file.exists()) return
        val uri = FileProvider.getUriForFile(activity, "com.lanlador.myriadcampuses.fileProvider", file)
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mime)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            UiUtils.showToast("没有可以打开该文件的应用")
        }
    }
}
