/*
 * Holds one page of YDHandledInfo results, with hasNextPage telling whether a further page exists.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

data class YDHandledInfoBack(
    val hasNextPage: Boolean,
    val list: List<YDHandledInfo>
)
