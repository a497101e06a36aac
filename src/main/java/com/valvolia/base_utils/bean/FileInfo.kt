/*
 * Pairs an untyped url with otherUrl and path, both defaulting to empty strings.
 */
package com.valvolia.base_utils.bean

data class FileInfo(var url:Any,var otherUrl:String = "",var path:String? = "")
