/*
 * Carries a single nullable order ID for a scan payment.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class ScanPayReq(
        var orderId: String?
)
