/*
 * Holds a payment order's amounts as Double, its status and its id, with majorName and learnLevel
 * reassignable.
 */
package com.valvolia.base_utils.mvp.back.tuition

import java.io.Serializable

/**
 * Implements Serializable, so Java serialization can write the whole object.
 */
data class TuitionPayOrderInfo(
    var majorName: String,
    var learnLevel: String,
    val isCostomFee: Boolean,
    val lowMoney: Double,
    val numName: String,
    val payOrderId: String,
    val payStatus: String,
    val shouldMoney: Double,
    val unPaidMoney: Double,
) : Serializable
