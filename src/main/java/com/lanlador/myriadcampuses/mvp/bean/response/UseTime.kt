/*
 * Holds one time slot; choice defaults to false, and the other fields accept null.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class UseTime(var choice: Boolean = false,
                   var timeName: String?,
                   var startTime: String?,
                   var endTime: String?,
                   var ticketItemId: String?)
