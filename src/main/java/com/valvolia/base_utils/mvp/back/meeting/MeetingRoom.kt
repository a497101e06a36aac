/*
 * Models a meeting room as an immutable data class whose equals, hashCode and copy cover all nine
 * fields.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class MeetingRoom(
    val address: String,
    val capacityPeople: Int,
    val companyId: String,
    val id: String,
    val roomName: String,
    val roomType: String,
    val status: Int,
    val manageList: List<ManageInfo>,
    val toolConfiguration: String
)
