package com.valvolia.studentback.bean

/**
 * 申请历史详情的数据实体类
 */
data class HistoryPendingDetailsBean(
        var phone: String,//手机号
        var parentPhone: String,//紧急联系人电话
        var address: String,//所在地址
        var toAddress: String,//去向地址
        var health: String,//健康登记
        var tohb: String,//去过湖北
        var inhb: String,//接触过来自湖北的人
        var backTime: String,//返校时间
        var date: String//回校日期
)
