package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * 应用类别数据
 */
data class CamAppClass(
        var className: String?,
        var createBy: String?,
        var createDate: String?,
        var createDateStamp: Long,
        var delFlag: String?,
        var icon: Any,
        var id: String?,
        var remarks: String?,
        var updateBy: String?,
        var updateDate: String?,
        var updateDateStamp: Long
)
