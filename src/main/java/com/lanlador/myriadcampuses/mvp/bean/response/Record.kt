/*
 * Holds one record entry with its content, type, audit fields and flags.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * Unlike the other beans it is not Serializable, and its fields typed Any? accept values of any
 * type.
 */
data class Record(
        var content: String?,
        var createBy: String?,
        var createDate: String?,
        var createDateStamp: Any?,
        var delFlag: String?,
        var id: String?,
        var isEnable: String?,
        var remark: Any?,
        var type: String?,
        var updateBy: Any?,
        var updateDate: Any?,
        var updateDateStamp: Any?
)
