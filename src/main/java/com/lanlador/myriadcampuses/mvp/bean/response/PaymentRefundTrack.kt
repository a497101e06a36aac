/*
 * Holds one processing step in a payment refund's history, tied to its order and refund record,
 * with operator details and creation time.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

/**
 * All properties are read-only and non-null, and as a data class its equality compares every
 * field.
 */
data class PaymentRefundTrack(
        val id: Int,
        val orderId: String,
        val paymentRefundId: Int,
        val paymentRefundNum: String,
        val processStep: String,
        val processName: String,
        val processContent: String,
        val processOperatorName: String,
        val processOperator: String,
        val processOperatorType: Int,
        val createdTime: Long,
        val isDeleted: Int
) : Serializable
