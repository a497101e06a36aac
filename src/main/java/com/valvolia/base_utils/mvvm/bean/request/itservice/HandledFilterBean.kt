/*
 * Holds the filter values for handled work orders; reset() puts all five fields back to their
 * constructor defaults.
 */
package com.valvolia.base_utils.mvvm.bean.request.itservice

/**
 * 已处理的工单筛选条件
 */

data class HandledFilterBean(
    var statusList: ArrayList<Int> = ArrayList(), //状态筛选
    var serviceCategoryId: String = "", //大类id
    var subCategoryId: String? = "", //小类id
    var itemId: String? ="", //服务项id
    var userType: String = ""        //用户类型
) {
    fun reset() {
        // Assigns a new list instead of clearing the old one, so a list taken earlier keeps its
        // items.
        statusList = ArrayList()
        serviceCategoryId = ""
        // The nullable ids go back to empty strings, not null.
        subCategoryId =""
        itemId=""
        userType=""
    }
}
