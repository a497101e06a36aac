package com.lanlador.complain.advice.bean

/**
 * pic is the only non-null field, so construction always needs a String.
 */
data class ComplainInfoBean(
    //投诉建议类型
    var type:String?,
    //状态
    var state:String?,
    //状态
    var stateName:String?,
    //详情
    var info:String?,
    //投诉对象
    var obj:String?,
    //图片
    var pic:String,
    //时间
    var date:String?){}
