/*
 * Holds nullable type, time and state strings, compared by value.
 */
package com.lanlador.complain.advice.bean

data class AdviceBean(
    var type: String?,
    var time: String?,
    var state: String?
) {
}
