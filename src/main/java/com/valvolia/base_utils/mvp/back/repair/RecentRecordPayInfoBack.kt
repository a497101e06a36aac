/*
 * Wraps one nullable DormOrderRecordVo, so readers must handle its absence.
 */
package com.valvolia.base_utils.mvp.back.repair

data class RecentRecordPayInfoBack(
    val dormOrderRecordVo: DormOrderRecordVo?
) {

}
