/*
 * Holds a chosen group and user for assigning a work order, with a check for whether that choice
 * is incomplete.
 */
package com.valvolia.base_utils.mvvm.bean.request.itservice

import com.valvolia.base_utils.utils.UiUtils

/**
 *  指派选择信息bean
 */


data class AssignChoiceInfoBean(
    var groupName: String = "", //组名
    var schoolId: String = "", //学校ID
    var groupId: String = "", //组ID
    var userName: String = "", //用户名
    var userId: String = "" //用户ID


) {
    /**
     * Returns true when groupId, userId or userName fails UiUtils.isEmpty2; groupName and schoolId
     * are not checked.
     */
    fun isNull(): Boolean {
        return (UiUtils.isEmpty2(groupId) || UiUtils.isEmpty2(userId) || UiUtils.isEmpty2(userName))

    }

}
