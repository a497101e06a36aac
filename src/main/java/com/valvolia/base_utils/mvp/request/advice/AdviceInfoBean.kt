/*
 * Mutable data holder of four nullable strings, each defaulting to null.
 */
package com.valvolia.base_utils.mvp.request.advice

data class AdviceInfoBean(
    var officeId: String? = null,
    var picture: String? = null,
    var suggestionDesc: String? = null,
    var suggestionType: String? = null
)
