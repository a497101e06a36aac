/*
 * Mutable holder of an Int img, a name, info text and a choice flag that defaults to false.
 */
package com.lanlador.myriadcampuses.bean

class BankInfo(
    var img: Int,
    var name: String,
    var info: String,
    var choice: Boolean = false
)
