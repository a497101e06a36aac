package com.valvolia.studentback.bean

import java.io.Serializable

/**
 * 申请回校请求对象 Bean
 */
data class BackRequestBean(
        var id: String,
        var name: String,
        var school: String,
        var clas: String?,
        var time: String,
        var state:Int
):Serializable
