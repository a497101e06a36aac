/*
 * Wraps a non-null list of Groups records; equality compares the lists.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

data class AssignGroupBack(
    val groupsList: List<Groups>
)
