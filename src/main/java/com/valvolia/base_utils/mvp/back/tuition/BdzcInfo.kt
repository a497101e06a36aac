/*
 * Holds personal and study details as strings and integer codes, plus a bdzc flag; every field is
 * required and non-null.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class BdzcInfo(
    val bdzc: Boolean,
    val idcard: String,
    val learnLevel: Int,
    val majorName: String,
    val mobile: String,
    val name: String,
    val nation: Int,
    val politics: Int,
    val qq: String,
    val sex: Int,
    val weixin: String
)
