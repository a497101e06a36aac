/*
 * Mutable progress record with nullable text fields and optional FileInfo attachments.
 */
package com.valvolia.base_utils.bean

data class BasePendingProgressBean(var person:String?,var info:String?,var time:String?,var content:String?,var url:List<FileInfo>? = null)
