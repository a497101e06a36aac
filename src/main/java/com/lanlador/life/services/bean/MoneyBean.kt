/*
 * Mutable data holder for an integer money amount, a des value and a selection flag that starts
 * false.
 */
package com.lanlador.life.services.bean

data class MoneyBean(
    var money: Int,
    var des: Int,
    var isChoice: Boolean = false
)
