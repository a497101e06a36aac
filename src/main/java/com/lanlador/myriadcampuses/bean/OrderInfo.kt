/*
 * Plain mutable holder; headImg and money are Int, the rest are strings, with no equality
 * override.
 */
package com.lanlador.myriadcampuses.bean

class OrderInfo(
    var shopName: String,
    var state: String,
    var headImg: Int,
    var money: Int,
    var time: String
)
