/*
 * Wraps a single nullable MyDorm, so every reader must handle its absence.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class MyDormInfoBack(
    val myDorm: MyDorm?
)
