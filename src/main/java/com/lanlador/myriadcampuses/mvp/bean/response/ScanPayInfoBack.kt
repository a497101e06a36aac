/*
 * Holds order payment fields; only pic is nullable, and orderStatus is typed Any, so readers must
 * check its type.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class ScanPayInfoBack(  val id:String,
                             val merchant:String,
                             val orderAmount:Float,
                             val orderStatus:Any,
                             val pic:String?,
                             val shop:String)
