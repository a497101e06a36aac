/*
 * Holds one person's registration log: identity and organisation fields, in/out records, and
 * schools with their door positions. Only accessPositionId, accessRemarks, inIsOut and schools are
 * var, so only these can be reassigned after construction.
 */
package com.valvolia.base_utils.mvp.back.epidemic

data class RegistrationLogInfoBack(
    var accessPositionId: String?,
    val accessPositions: List<Any>,
    val accessRecords: List<RecordInfo>?,
    var accessRemarks: String? = "",
    val allowFlag: Int,
    val classDeptId: String = "",
    val userType: Int,
    val classDeptName: String = "",
    val companyId: String = "",
    val companyName: String = "",
    var inIsOut: Int?,
    val majorId: Any,
    val majorName: String = "",
    val name: String = "",
    val number: String = "",
    val teacherId: Any,
    val teacherName: Any,
    var schools: List<SchoolInfo>?,
    val userId: String = ""
) {
    /**
     * One in/out entry; unlike the outer inIsOut, its direction field is non-null.
     */
    data class RecordInfo(
        val inIsOut: Int,
        val inOutDate: String,
        val inOutTime: String,
        val position: String
    )

    data class SchoolInfo(
        val schoolId: String,
        val schoolName: String,
        val schoolInfos: List<DoorInfo>
    ) {
        /**
         * A door position within a school, identified by id and name.
         */
        data class DoorInfo(
            val positionId: String,
            val positionName: String
        )
    }
}
