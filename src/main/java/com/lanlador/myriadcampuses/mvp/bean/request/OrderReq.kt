/*
 * Request body naming a merchant and a shop, both nullable.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class OrderReq(
    var merchantId: String?,
    var shopId: String?
)
