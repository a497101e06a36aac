/*
 * Groups four non-null String values: authNum, cardAccNum, qrCode and sign.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

data class Data(
    val authNum: String,
    val cardAccNum: String,
    val qrCode: String,
    val sign: String
)
