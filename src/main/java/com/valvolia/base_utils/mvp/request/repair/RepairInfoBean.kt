/*
 * Carries a repair report; its six nullable fields have no defaults and must all be passed.
 */
package com.valvolia.base_utils.mvp.request.repair

data class RepairInfoBean(
    var detailedAddress: String?,
    var errorDescription: String?,
    var officeId: String?,
    var picture: String?,
    var repairsArea: String?,
    var repairsType: String?
)
