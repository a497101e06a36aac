/*
 * Holds one configuration record as mutable properties; both date-stamp fields are typed Any, so
 * they accept values of any type.
 */
package com.lanlador.myriadcampuses.bean

data class AdConfigBean(
    var createBy: String,
    var createDate: String,
    var createDateStamp: Any,
    var data: String,
    var delFlag: String,
    var enable: Int,
    var id: String,
    var numb: String,
    var param: String,
    var type: String,
    var updateBy: String,
    var updateDate: String,
    var updateDateStamp: Any
)
