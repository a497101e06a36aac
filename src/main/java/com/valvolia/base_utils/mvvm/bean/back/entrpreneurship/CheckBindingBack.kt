/*
 * Carries a binding status as an Int rather than a Boolean.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

data class CheckBindingBack(
    val isBinding: Int
)
