/*
 * Recharge request; officeId and orderMoney default empty, payWay defaults to 2.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class RechargeReq(

        var officeId: String = "",

        var orderMoney: String = "",

        var payWay:Int = 2

        )
