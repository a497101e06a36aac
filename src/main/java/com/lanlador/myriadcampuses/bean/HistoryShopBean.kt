package com.lanlador.myriadcampuses.bean

import com.lanlador.myriadcampuses.mvp.bean.response.ShopBean

/**
 * A shop the user paid recently (pay screen history): the scanned shopId string, the business
 * list it came with, when it was last paid and the shop's id.
 */
data class HistoryShopBean(
    var shopBean: ShopBean?,
    var shopId: String?,
    var business: String?,
    var time: String,
    var id: String?
)
