/*
 * Data class of three nullable strings, so instances are compared by value.
 */
package com.lanlador.complain.advice.bean

data class ComplainBean(
    //投诉建议类型
    var type:String?,
    //时间
    var time:String?,
    //状态
    var state:String?
){}
