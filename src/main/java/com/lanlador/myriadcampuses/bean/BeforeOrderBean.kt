/*
 * Mutable record of user, payState and orderState strings, payMoney as a Float, and payTime.
 */
package com.lanlador.myriadcampuses.bean

class BeforeOrderBean(
    var user: String,
    var payState: String,
    var payMoney: Float,
    var payTime: String,
    var orderState: String
)
