/*
 * Holds the details of one handled IT service request as an immutable data class with no behaviour
 * of its own, carrying its dates as strings, its category, requester and technician fields, and
 * its btnList and logList entries.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

/**
 * Only attachment, priority, responseDate and url accept null; every other field, both lists
 * included, needs a non-null value at construction.
 */
data class HandledDetailBack(
    val attachment: String?,
    val btnIsShow: Int,
    val btnList: List<Btn>,
    val completedDate: String,
    val createDate: String,
    val dueByDate: String,
    val groupId: String,
    val id: String,
    val isBymail: String,
    val itemId: String,
    val logList: List<Log>,
    val notes: String,
    val priority: String?,
    val requestorMail: String,
    val resTimeout: String,
    val responseDate: String?,
    val responseDueBy: String,
    val schoolId: String,
    val serviceCategoryId: String,
    val serviceCategoryName: String,
    val status: String,
    val subCategoryId: String,
    val subject: String,
    val technician: String,
    val technicianEmail: String,
    val technicianName: String,
    val url: String?,
    val userId: String,
    val userName: String,
    val userType: String
)
