/*
 * Immutable holder of two strings: an app id and request data.
 */
package com.valvolia.base_utils.mvp.back

data class CmbReqBack(
    val appId: String,
    val requestData: String
)
