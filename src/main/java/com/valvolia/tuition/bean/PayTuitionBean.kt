/*
 * Mutable, Java-serializable value holder whose isAuto field defaults to false when omitted.
 */
package com.valvolia.tuition.bean

import java.io.Serializable

data class PayTuitionBean(
        var title: String,
        var count: String,
        var des: String,
        var id: String,
        var state: Int,
        var isAuto: Boolean = false
) : Serializable
