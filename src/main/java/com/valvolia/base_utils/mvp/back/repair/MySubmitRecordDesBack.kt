package com.valvolia.base_utils.mvp.back.repair

import java.io.Serializable

/**
 * Java serialization needs every field's runtime value to be Serializable. id is typed Any, and
 * the nested types implement Serializable so this class can be serialized.
 */
data class MySubmitRecordDesBack(
        val id: Any,
        val repairsType: String,//报修内容
        val createDate: String,//创建时间
        val errorDescription: String,//问题描述
        val detailedAddress: String,//详细地址
        val picture: String,//图片链接
        val status: String,//受理状态
        val repairsArea: String,//报修区域
        val repairsOdd: String,//报修单号

        val statusName: String,//状态名称
        val repairsTypeName: String,//报修类型名称
        val repairsAreaName: String,//报修区域
        val statusDate: String,//更新时间


        val repairsMaintainLogVoList: List<RepairsMaintainLogVo>?,//维修日志
        val sysUserVo: SysUserVo?//验收日志

) : Serializable {


    /**
     * Dropping Serializable here would make serializing a record with a non-empty log list fail.
     */
    data class RepairsMaintainLogVo(
            val repairsOdd: String,//报修单号
            val title: String,//处理日志标题
            val maintainDate: String,//维修处理日期
            val picture: String,//图片,逗号分隔
            val createDate: String,//创建时间
            val createBy: String//创建人


    ) : Serializable

    data class SysUserVo(
            val userId: String,//用户名id
            val userName: String,//用户名
            val phone: String//手机

    ) : Serializable

}
