/*
 * Wraps a read-only list of LevelOne children.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

data class SubCategoryBack(
    val childrenList: List<LevelOne>
)
