/*
 * Request body for a ticket and ticket item, with a usage date range, a target and a list of
 * company and customer name pairs.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class AddReq(
    var ticketId: String?,
    var ticketItemId: String?,
    val id: String = "88888888",
    var useDate: String?,
    var useEndDate: String?,
    var usedTarget: String?,
    var detailList: List<PersonBean>?
) {
    /**
     * Because id sits mid-list, positional callers cannot skip it; this constructor takes the
     * other six and passes the default value.
     */
    constructor(
        ticketId: String?, ticketItemId: String?,
        useDate: String?, useEndDate: String?,
        usedTarget: String?, detailList: List<PersonBean>?
    ) : this(
        ticketId,
        ticketItemId,
        "88888888",
        useDate,
        useEndDate,
        usedTarget,
        detailList
    )

    data class PersonBean(
        var companyName: String = "",
        var customerName: String = ""
    )
}
