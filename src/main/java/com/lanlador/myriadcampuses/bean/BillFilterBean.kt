/*
 * Pairs a key and info text with a check flag that is false by default.
 */
package com.lanlador.myriadcampuses.bean

data class BillFilterBean(
    var key:String,
    var info:String,
    var check:Boolean=false
)
