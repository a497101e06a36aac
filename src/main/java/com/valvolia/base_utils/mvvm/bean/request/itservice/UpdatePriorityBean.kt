/*
 * Request body of six mutable strings, each defaulting to empty when not set.
 */
package com.valvolia.base_utils.mvvm.bean.request.itservice

data class UpdatePriorityBean(
    var firstId:String = "",
    var secondId:String = "",
    var itemId:String = "",
    var requestId:String = "",
    var type:String = "",
    var value:String = ""
)
