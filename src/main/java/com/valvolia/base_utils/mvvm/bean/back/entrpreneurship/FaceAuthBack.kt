/*
 * Every field except type is nullable and defaults to null, so an instance can be built by passing
 * only type; Java serialization needs each non-null Any value to be serializable too.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

import java.io.Serializable

data class FaceAuthBack(
    val amountNumber: String? = null,
    val cardNumber: String? = null,
    val cardType: Any? = null,
    val createBy: Any? = null,
    val createDate: Any? = null,
    val createDateStamp: Any? = null,
    val id: Any? = null,
    val identityType: String? = null,
    val mobilePhone: String? = null,
    val name: String? = null,
    val personNumber: Any? = null,
    val picBase64: Any? = null,
    val picUrl: Any? = null,
    val relatedMemberId: Any? = null,
    val relatedUserId: Any? = null,
    val sex: Any? = null,
    val type: Int,
    val updateBy: Any? = null,
    val updateDate: Any? = null,
    val updateDateStamp: Any? = null
) : Serializable
