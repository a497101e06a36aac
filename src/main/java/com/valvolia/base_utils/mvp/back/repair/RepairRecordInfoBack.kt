/*
 * Carries one page of repair records plus two paging flags. The outer class and the nested record
 * class both implement Serializable.
 */
package com.valvolia.base_utils.mvp.back.repair

import java.io.Serializable

/**
 * isLastPage and hasNextPage are stored separately, and nothing here keeps them consistent with
 * each other.
 */
data class RepairRecordInfoBack(
        val list: List<RepairRecordInfo>,
        val isLastPage: Boolean,
        val hasNextPage: Boolean
) : Serializable {
    /**
     * Only id and status are var and lack defaults. Every other property is val and defaults to an
     * empty string, except startLevel and the three Any? fields, which default to null.
     */
    data class RepairRecordInfo(
            var id: String,
            var status: String,//维修状态
            val repairsType: String = "",//维修类型
            val createDate: String = "",//维修提交时间
            val errorDescription: String = "",//问题描述
            val detailedAddress: String = "",//维修地址
            val picture: String = "",
            val repairsArea: String = "",//問題區域
            val repairsOdd: String = "",//维修单号
            val repairsMaintainLogVoList: Any? = null,
            val sysUserVo: Any? = null,//维修工人
            val statusName: String = "",//状态描述
            val repairsTypeName: String = "",//维修类型名称
            val repairsAreaName: String = "",//维修区域名称
            val statusDate: Any? = null,
            val maintainId: String = "",//维修工人id
            val maintainDate: String = "",//维修时间
            val startLevel: Int? = null//评价等级
    ) : Serializable
}
