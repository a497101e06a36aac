/*
 * Holds one bill's details as an immutable value whose properties mirror a response record; being
 * a data class, it gets equals, hashCode, toString and copy built from every constructor property.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * Every one of the 28 properties is a non-null constructor parameter with no default, so each must
 * be given a value when building an instance.
 */
data class BillDetailBack(
    val businessName: String,
    val status: Int,
    val creator: String,
    val amount: String,
    val maxAmount: String,
    val creatorId: String,
    val miniAmount: String,
    val businessId: String,
    val monthDate: String,
    val payMode: String,
    val payOfficeName: String,
    val endDate: String,
    val monthFlag: String,
    val createDateStamp: String,// 注意字段类型和与后台对应
    val id: String,
    val type: Int,
    val no: String,
    val payMonth: String,
    val accountType: String,
    val detail: String,
    val startDate: String,
    val createDate: String, // 注意字段类型和与后台对应
    val memberId: String,
    val billType: Int,
    val payOfficeId: String,
    val orderId: String,
    val payWay: Int,
    val remark: String
)
