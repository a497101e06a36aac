/*
 * Immutable holder pairing a code and msg with a Data payload.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

data class DoorQRCodeBack(
    val code: String,
    val `data`: Data,
    val msg: String
)
