/*
 * Wraps a non-null list of LevelOne entries as the LevelOneList property.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

data class CategoryBack(
    val LevelOneList: List<LevelOne>
)
