package com.valvolia.base_utils.mvp.back.repair

import java.io.Serializable

/**
 * @param list 数据列表
 * @param isLastPage 是否为最后一页
 * @param hasNextPage 是否有下一页
 * @param total 总数
 * */
data class DealRepairRecordInfoBack(

        val list: List<DealRepairRecordInfoBack.DealRepairRecordInfo>,

        val isLastPage: Boolean,

        val hasNextPage: Boolean,

        var total: Int = 0

) : Serializable {

    /***
     * 处理维修信息 list
     * @param id 唯一标示符
     * @param status 报修状态
     * @param maintainId 维修人员id
     * @param repairsType 设备类型code
     * @param createDate 报修时间
     * @param errorDescription 报修内容描述
     * @param detailedAddress 具体地址
     * @param picture 图片
     * @param isRead 读状态
     * @param isRepairs 维修状态
     * @param repairsArea 所在区域code
     * @param repairsOdd 报修单号
     * @param statusName 报修状态描述
     * @param repairsTypeName 设备类型描述
     * @param repairsAreaName 所在区域描述
     * @param maintainDate 维修完成时间
     * @param exigenceType 紧急状况类型
     * @param exigenceTypeName 紧急状况
     * @param startLevel 维修等级
     * @param isChecked 是否选中
     * @param isCheckEnable 是否可用
     * @param opinion  待处理信息意见
     * @param importTypeList  保养项目
     * @param importMap 入参
     * @param hasChooseRadio 是否已选择单选项
     *
     * */
    data class DealRepairRecordInfo(

            var id: String = "",

            var status: String = "",

            var maintainId: String = "",

            var repairsType: String = "",

            val createDate: String = "",

            val errorDescription: String = "",

            val detailedAddress: String = "",

            val picture: String = "",

            val isRead: String = "",

            val isRepairs: String = "",

            val repairsArea: String = "",

            val repairsOdd: String = "",

            val statusName: String = "",

            var repairsTypeName: String = "",

            val repairsAreaName: String = "",

            val maintainDate: String = "",

            var exigenceTypeName: String? = null,

            var exigenceType: Int? = null,

            val startLevel: Int? = null,

            var isChecked: Boolean = false,

            var isCheckEnable: Boolean = true,

            var opinion: String = "请维修!!",

            var importTypeList: List<ImportTypeBean>? = null,

            var importMap: HashMap<Int, String> = HashMap(),

            var hasChooseRadio: Boolean = false


    ) : Serializable

}
