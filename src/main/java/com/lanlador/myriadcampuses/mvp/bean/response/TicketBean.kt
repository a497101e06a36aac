/*
 * Holds one page of coupon records: the two page flags tell whether more pages follow, and list
 * carries each coupon's fields, every one of which may be null.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

data class TicketBean(
    var hasNextPage: Boolean,
    var isLastPage: Boolean,
    var list: List<ListBean>
):Serializable
{
    // Also implements Serializable, because Java serialization of a TicketBean has to write every
    // element of list too.
    data class ListBean(
        var status: Int?,/*优惠券状态*/
        var name: String?,/*优惠券名称*/
        var usedTarget: String?,/*所属产品中文名*/
        var useMoney: Float?,/*满减条件*/
        var ticketMoney: Float?,/*优惠金额*/
        var ticketName: String?,
        var useRange: String?,/*使用范围*/
        var ticketId: String?,/*优惠券id*/
        var businessType: String?, /*所属产品大类*/
        var business: String?,/*所属产品*/
        var createDate: Long?,/*创建时间*/
        var ticketItemId: String?,/*优惠券明细ID*/
        var startTime: String?,/*有效期开始时间*/
        var endTime: String?,/*有效期结束时间*/
        var memberTicketDetailId: String?,
        var timeName: String?

        ):Serializable
}
