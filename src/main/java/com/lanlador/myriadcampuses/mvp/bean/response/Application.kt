/*
 * Holds one application entry as a data class, so equals, hashCode and copy cover every field, the
 * mutable progress fields included.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * Defaults exist only for isShow (true), showProgress and isDownload (false), progress (0) and
 * progresMax (100); every other argument is required.
 */
data class Application(
        var isShow: Boolean = true,
        val appCode: String,
        val appName: String,
        val appUrl: String,
        val appType: String?,
        val classId: String,
        val icon: String,
        val id: String,
        var androidDownloadUrl: String?,
        var appId: String,
        var boundleId: String?,
        var ghId: String?,
        var iosDownloadUrl: String?,
        var parentId: String?,
        var urlSchemes: String?,
        var wxPath: String?,
        var showProgress: Boolean = false,
        var isDownload: Boolean = false,
        var progress: Int = 0,
        var progresMax: Int = 100
)
