/*
 * Describes one payment option, which is either a plain method (icon, type and name) or a member
 * ticket with its value, times and usage details. The nested TicketDetail is also Serializable, so
 * an instance can be serialized with its detail list.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

class PayWayBean constructor(
        var isCheck: Boolean = false,
        var memberTicketId: String,
        var payIcon: Int,
        var payType: Int = 0,
        var payTypeName: String,
        var ticketName: String?,
        var num: Int?,
        var ticketMoney: Float?,
        var timeName: String?,
        var startTime: Long?,
        var endTime: Long?,
        var loseTime: Long?,
        var sendMethod: String?,
        var usedTarget: String?,
        var memberTicketDetailList: MutableList<TicketDetail>?

) : Serializable {


    /**
     * Short form for a plain method. isCheck becomes false, memberTicketId, ticketName, timeName
     * and usedTarget become empty strings, and every other ticket field becomes null.
     */
    constructor(payIcon: Int, payType: Int, payTypeName: String) : this(false, "", payIcon, payType, payTypeName, "", null, null, "", null, null, null, null, "", null)

    data class TicketDetail constructor(
            var id: String,

            var memberTicketId: String?,

            var ticketItemId: String?,

            var companyName: String?,

            var customerName: String?,

            var effectTime: String?,

            var effectTimeStamp: String?,

            var loseTime: String?,

            var loseTimeStamp: String?,

            var useMoney: String?,

            var useDate: String?,

            var useDateStamp: String?,

            var status: String?,

            var createDate: String?,

            var createDateStamp: String?,

            var createBy: String?,

            var ticketId: String?
    ) : Serializable
}
