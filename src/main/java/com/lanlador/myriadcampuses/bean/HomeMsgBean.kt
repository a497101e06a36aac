/*
 * Data class of Int icon, title, info, Int num and time; equality compares all five.
 */
package com.lanlador.myriadcampuses.bean

data class HomeMsgBean(var icon:Int,var title:String,var info:String,var num:Int,var time:String){
}
