/*
 * Data class in which the isCheck flag takes part in equals and hashCode along with the three
 * strings.
 */
package com.lanlador.myriadcampuses.bean

data class PayWayBean(var type: String, var des: String, var time: String, var isCheck: Boolean)
