/*
 * Immutable triple of appId, lostId and path; copy() gives changed versions.
 */
package com.valvolia.base_utils.bean

data class LostFoundBean(
        val appId:String,val lostId:String,val path:String
)
