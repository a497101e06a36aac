/*
 * Mutable holder of four text fields plus an img typed Any, so it accepts any object.
 */
package com.lanlador.myriadcampuses.bean

class CardBean(
    var bankName: String,
    var payWay : String,
    var cardType : String,
    var cardNum : String,
    var img: Any
)
