/*
 * Holds one page of MsgPendingListItem entries, with hasNextPage telling whether another page
 * follows.
 */
package com.valvolia.base_utils.mvvm.bean.back.msgcenter

data class MsgPendingListBack(
    val hasNextPage: Boolean,
    val list: List<MsgPendingListItem>
)
