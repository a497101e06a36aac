/*
 * Holds one notice record as an immutable value, keeping each of its three dates both as a string
 * and as an untyped stamp.
 */
package com.valvolia.base_utils.mvvm.bean.back.common

/**
 * Generated equality, hashing and copy use all sixteen properties, including the four typed as
 * Any.
 */
data class CamNotice(
    val content: String,
    val createBy: String,
    val createDate: String,
    val createDateStamp: Any,
    val delFlag: String,
    val id: String,
    val name: String,
    val officeId: String,
    val publicationDate: String,
    val publicationDateStamp: Any,
    val remarks: Any,
    val status: String,
    val type: String,
    val updateBy: String,
    val updateDate: String,
    val updateDateStamp: Any
)
