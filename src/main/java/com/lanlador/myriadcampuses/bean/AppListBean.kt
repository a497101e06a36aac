/*
 * Mutable data class for one app entry; only icon, appName and info lack defaults, so callers can
 * pass just those three.
 */
package com.lanlador.myriadcampuses.bean

data class AppListBean(
    var icon: Any?,
    var appName: String,
    var info: String,
    var isShow: Boolean = true,
    var code: String = "",
    var appType: String? = "0",
    var id: String = "",
    var url: String? = "",
    var showProgress: Boolean = false,
    var isDownload: Boolean = false,
    var progress: Int = 0,
    var progresMax: Int = 100,
    var boundleId: String = "",
    var androidDownloadUrl: String = "",
    var ghId: String = "",
    var wxPath: String = "",
)
