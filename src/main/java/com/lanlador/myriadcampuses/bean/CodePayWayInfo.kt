/*
 * Data class, so equals and copy cover all seven fields; loseTime, choice and ticketId default to
 * null, false and null.
 */
package com.lanlador.myriadcampuses.bean

data class CodePayWayInfo(
    var type: String,
    var money: String,
    var info: String,
    var code: String?,
    var loseTime: String? = null,
    var choice: Boolean = false,
    var ticketId:String?= null
){
}
