/*
 * Holds this request as three nested immutable data classes with no behaviour of their own: the
 * outer class carries signing fields and one OrderEntity, which carries one OrderData. Every
 * property is non-null, so whatever builds them must supply each value.
 */
package com.valvolia.base_utils.mvp.back

/**
 * 工商银行H5参数封装
 */
data class ICBCReqBack(
        val appId: String,
        val ca: String,
        val charset: String,
        val encryptType: Any,
        val format: String,
        val merSignMsg: String,
        val merSingData: String,
        val msgId: String,
        val orderEntity: OrderEntity,
        val signType: String,
        val timestamp: String,
        val tranData: String

) {
    /**
     * Repeats charset, format, msgId, signType and timestamp from the outer class; nothing here
     * keeps the two copies in step. appId, ca, encryptType and userCrtPath are typed Any, so
     * callers must cast them.
     */
    data class OrderEntity(
            val appId: Any,
            val ca: Any,
            val charset: String,
            val encryptType: Any,
            val format: String,
            val msgId: String,
            val orderData: OrderData,
            val signType: String,
            val timestamp: String,
            val userCrtPath: Any,
            val userKeyPath: String

    ) {
        /**
         * Every field, amount and orderDate included, is a String, so no numeric or date checking
         * happens here.
         */
        data class OrderData(
                val Language: String,
                val amount: String,
                val backup1: String,
                val backup2: String,
                val backup3: String,
                val backup4: String,
                val clientType: String,
                val curType: String,
                val icbcappid: String,
                val installmentTimes: String,
                val interfaceName: String,
                val interfaceVersion: String,
                val isSupportDISCOUFlag: String,
                val merAcct: String,
                val merID: String,
                val merURL: String,
                val notifyType: String,
                val orderDate: String,
                val orderid: String,
                val resultType: String,
                val returnUrl: String,
                val thirdPartyFlag: String,
                val verifyJoinFlag: String
        )
    }
}
