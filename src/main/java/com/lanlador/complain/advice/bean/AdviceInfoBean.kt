/*
 * Nullable detail fields; unlike the other strings, pic is a list of integers.
 */
package com.lanlador.complain.advice.bean

data class AdviceInfoBean(
    var type: String?,
    var state: String?,
    var stateName: String?,
    var info: String?,
    var obj: String?,
    var pic: List<Int>?,
    var date: String?
) {
}
