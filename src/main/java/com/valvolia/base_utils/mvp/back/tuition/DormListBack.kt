/*
 * Carries a nullable list of Dorm, so null differs from an empty list.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class DormListBack(
    val dormList: List<Dorm>?
)
