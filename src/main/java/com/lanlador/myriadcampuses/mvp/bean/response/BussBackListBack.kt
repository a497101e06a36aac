/*
 * One page of BussBackInfo entries; hasNextPage tells whether more exist.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class BussBackListBack(
    val hasNextPage: Boolean,
    val list: List<BussBackInfo>
)
