/*
 * Pairs a count and sign string with a nullable CardRecord list.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

data class CardTransactionRecordBack(
    val count: Int,
    val cardList: List<CardRecord>?,
    val sign: String
)
