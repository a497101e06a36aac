/*
 * Groups feature strings with an optional list of TuitionPayOrderInfo entries, and only that list
 * may be null.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Result(
    val featureList: List<String>,
    val topFeature: String,
    val studentFeature: String,
    val list: List<TuitionPayOrderInfo>?
)
