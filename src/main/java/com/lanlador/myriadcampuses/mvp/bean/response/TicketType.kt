/*
 * Describes one coupon category; each of its three fields may be null.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class TicketType(
    var id: String?,/*ID*/
    var usedTarget: String?,/*所属产品中文名*/
    var name: String?,/*优惠券类别名*/

)
