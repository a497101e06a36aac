/*
 * Plain class rather than data class, so equality is by identity; every field is non-null.
 */
package com.lanlador.complain.advice.bean

class TransInfoBean(var info:String,var id:String,var type:Int,var checked:Boolean,var isUser :Boolean,var expand :Boolean){}
