/*
 * Wraps the single needPSW string of a payment response.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class PayMoneyOverBack(
        val needPSW: String
)
