/*
 * Holds a plain data model with no logic: a code result with string amounts, a nullable list of
 * tickets, and for each ticket a nullable list of detail records. Being data classes, all three
 * get equality, copy and toString from their constructor fields.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * ticketList is a var, and both the list and its elements may be null, so readers must null-check
 * at two levels. Amounts are strings, not numbers.
 */
data class CodeInfoBack(
        val payCode: String,
        val allowanceTotal: String,
        val allowancePayCode: String,
        var ticketList: List<TicketInfo?>?,
        val total: String
) {
    /**
     * ticketId is mutable and nullable. payCode appears again at each level, and nothing here ties
     * those values together.
     */
    data class TicketInfo(
            val ticketName: String,
            val timeName: String,
            val memberTicketDetailList: List<MemberTicketDetail?>?,
            val ticketMoney: String,
            val memberTicketId: String,
            val num: Int,
            val sendMethod: String,
            val startTime: Long,
            val usedTarget: String,
            val payCode: String,
            var ticketId: String?
    ) {
        /**
         * Fields typed Any accept any non-null value, so their shape is unknown at compile time
         * and they must be cast before use.
         */
        data class MemberTicketDetail(
                val companyName: String,
                val createBy: String,
                val createDate: String,
                val createDateStamp: Any,
                val customerName: String,
                val effectTime: String,
                val effectTimeStamp: Any,
                val id: String,
                val payCode: String,
                val loseTime: String,
                val loseTimeStamp: Any,
                val memberTicketId: String,
                val nowDate: Any,
                val status: String,
                val ticketItemId: String,
                val ticketMoney: String,
                val timeName: String,
                val updateBy: Any,
                val updateDate: Any,
                val updateDateStamp: Any,
                val useDate: Any,
                val useDateStamp: Any,
                val useMoney: Any,
                var ticketId: String?

        )
    }
}
