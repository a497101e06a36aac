/*
 * Holds reminder settings from a response, all nullable; the nested ElecTopRemindInfo is distinct
 * from the package's top-level class of that name.
 */
package com.valvolia.base_utils.mvp.request

data class ElecTopRemindInfoBack(
        val reminderSettings: ElecTopRemindInfo?
) {

    /**
     * Has more fields than the request model, including memberId, mobile and dates.
     */
    data class ElecTopRemindInfo(
            val createDate: String?,
            val id: String?,
            val isEnable: String?,
            val memberId: String?,
            val mobile: String?,
            val remark: String?,
            val remindMoney: String?,
            val roomId: String?,
            val roomMsg: String?,
            val type: String?,
            val updateDate: String?
    )
}
