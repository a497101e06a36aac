/*
 * Data class of nullable app fields plus a userHas flag that defaults to false.
 */
package com.lanlador.myriadcampuses.bean

data class CamAppRankBean(
    var appCode: String?,
    var appName: String?,
    var icon: String?,
    var id: String?,
    var num: Int?,
    var userHas: Boolean = false
)
