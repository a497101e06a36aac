/*
 * Wraps a non-null list of GroupUsers records; equality compares the lists.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

data class AssignGroupUserBack(
    val groupUsersList: List<GroupUsers>
)
