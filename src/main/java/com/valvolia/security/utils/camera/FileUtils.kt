package com.valvolia.security.utils.camera

import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 照片文件
 */
object FileUtils {

    /**
     * A new file for a photo in the app's external pictures folder (internal files when there is
     * none), named by type and time: type 1 is a patrol punch photo.
     */
    @JvmStatic
    fun createPhotoFile(type: Int): File {
        var dir = PathUtils.getExternalAppPicturesPath()
        if (dir.isEmpty()) dir = PathUtils.getInternalAppFilesPath()
        val folder = File(dir)
        if (!folder.exists()) folder.mkdirs()
        val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(folder, "IMG_${type}_$time.jpg")
    }
}
