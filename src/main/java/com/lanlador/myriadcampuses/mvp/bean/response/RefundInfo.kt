/*
 * Immutable record of one refund, with its amounts, status and type codes, timestamps, shop and
 * tracking entries, marked Serializable so Java serialization can write it whole.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

/**
 * Serializing this object fails unless every PaymentRefundTrack in paymentRefundTracks and every
 * value held in the Any-typed fields is also serializable.
 */
data class RefundInfo(
    val id: Int,
    val memberId: String,
    val userId: String,
    val orderId: String,
    val refundNum: String,
    val orderType: Int,
    val orderAmount: Double,
    val paymentMethod: Int,
    val refundMethod: Any,
    val refundAmount: Double,
    val paidByOnline: Any,
    val refundStatus: Int,
    val paymentCode: Any,
    val refundCode: Any,
    val refundTime: Any,
    val refundType: Int,
    val refundRemark: Any,
    val refundReason: String,
    val createdTime: Long,
    val updatedTime: Long,
    val shopId: String,
    val shopName: Any,
    val pictureUrl: Any,
    val isDeleted: Int,
    val field1: Any,
    val field2: Any,
    val paymentRefundTracks: List<PaymentRefundTrack>,
) : Serializable
