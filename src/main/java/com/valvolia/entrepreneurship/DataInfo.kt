package com.valvolia.entrepreneurship

/**
 * One row of TestListAdapter; getTotal sums money over all rows.
 */
data class DataInfo (
    val date: String, //日期
    val day: String, //几号
    val week: String, //周几
    val money: Double //金额
) {

}
