package com.valvolia.base_utils.mvvm.bean.request.itservice

/**
 * 已处理的工单状态修改接口
 */

data class HandledStatusBean(
    var content: String = "",               //内容
    var reason: String = "",                //原因
    var requestId: String = "",              //工单ID
    var status: String = "",                 //状态
    var url: String? = null                  //地址
)
