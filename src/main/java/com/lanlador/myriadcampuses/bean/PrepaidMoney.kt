/*
 * Plain holder of two Int values, money and des, plus an isChoice flag that starts false.
 */
package com.lanlador.myriadcampuses.bean

class PrepaidMoney(
    var money: Int,
    var des:Int,
    var isChoice:Boolean = false
)
