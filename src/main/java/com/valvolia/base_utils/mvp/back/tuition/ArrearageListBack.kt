/*
 * Wraps a list of pay orders; the list itself may be null, not only empty.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class ArrearageListBack(val payOrderList: List<ArrearageInfo>?)
