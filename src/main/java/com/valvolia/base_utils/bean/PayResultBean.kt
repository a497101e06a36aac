/*
 * Holds payment result fields as strings; only money may be null, and the class is Serializable,
 * so instances can go through Java serialization.
 */
package com.valvolia.base_utils.bean

import java.io.Serializable

data class PayResultBean(var state: String = "", var money: String? =null, var info: String = "", var orderNo: String = "", var payWay: String = "", var time: String = "") : Serializable
