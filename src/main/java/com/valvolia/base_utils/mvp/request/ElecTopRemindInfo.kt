package com.valvolia.base_utils.mvp.request

/**
 *  房间提醒设置
 *  isEnable	是否开启提醒
 *  remindMoney	提醒金额
 *  roomId	房间ID
 *  roomMsg	购电提醒信息
 */


data class ElecTopRemindInfo(
        var isEnable: String = "",
        var remindMoney: String = "",
        var roomId: String = "",
        var roomMsg: String = "",
        var id: String = ""
)
