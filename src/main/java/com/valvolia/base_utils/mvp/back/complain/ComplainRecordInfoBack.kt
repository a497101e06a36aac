/*
 * Carries one page of complaint records plus two paging flags; the outer class and its nested
 * record type both implement Serializable so a page can be handed around whole.
 */
package com.valvolia.base_utils.mvp.back.complain

import java.io.Serializable

data class ComplainRecordInfoBack(
        val list: List<X>,
        val isLastPage: Boolean,
        val hasNextPage: Boolean
) : Serializable {
    /**
     * One complaint record; starLevel may be null, and the four Any-typed fields accept any value
     * shape, though Java serialization of the record needs those values to be serializable too.
     */
    data class X(
            val id: String,
            val complainNo: String,
            val complaintsAppeal: String,
            val objectOfComplaint: String,
            val complainType: String,
            val officeId: String,
            val complainDesc: String,
            val picture: String,
            val status: String,
            val handleBy: String,
            val evaluateContent: Any,
            val starLevel: Int?,
            val createDate: String,
            val createBy: String,
            val revokeDate: Any,
            val phone: String,
            val deptName: Any,
            val complainLogs: Any
    ) : Serializable
}
