/*
 * Holds the full detail of one complaint as an immutable value, with its history kept as a list of
 * nested X entries in complainLogs. Both classes implement java.io.Serializable, so one record and
 * its logs can be written with standard Java serialization.
 */
package com.valvolia.base_utils.mvp.back.complain

import java.io.Serializable

/**
 * Only evaluateContent and starLevel have defaults, so Kotlin callers must pass every other field.
 * Since all fields are val, changed values come from copy().
 */
data class ComplainDesInfoBack(val id:String,//投诉id
                               val complainNo:String,//投诉编号
                               val complaintsAppeal:String,//投诉诉求
                               val objectOfComplaint:String,//投诉对象
                               val complainType:String,//投诉类型
                               val officeId:String,//相关机构id
                               val complainDesc:String,//描述
                               val picture:String,//投诉图片
                               val status:String,//状态
                               val handleBy:String,//处理人
                               val evaluateContent:String = "",//评价内容
                               val starLevel:Int = 0,//评分
                               val createDate:String,//创建时间
                               val createBy:String,//创建人
                               val revokeDate:String,//撤销时间
                               val phone:String,//联系电话
                               val deptName:String,//相关机构
                               val complainLogs:List<X>):Serializable{

    /**
     * Each X is one entry in complainLogs. It must stay Serializable, because serializing the
     * outer record also serializes each element of that list.
     */
    data class X(val content:String,
                 val picture:String,
                 val createDate:String,
                 val createBy:String):Serializable

}
