/*
 * Wraps a single non-null url string in a mutable data class.
 */
package com.valvolia.base_utils.bean

data class FileStr(var url:String)
