/*
 * Pairs a label string with a value string, both non-null.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

data class Btn(
    val label: String,
    val value: String
)
