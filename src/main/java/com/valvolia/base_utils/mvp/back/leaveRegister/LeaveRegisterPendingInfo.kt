package com.valvolia.base_utils.mvp.back.leaveRegister

import java.io.Serializable

/**
 * departureStatus is a String code here but an Int in LeaveRecordBean; type is the only var,
 * defaulting to 0 (pending approval).
 */
data class LeaveRegisterPendingInfo(
        val  id: String,//主键
        val  studentName: String,//请假人
        val  departureTime: Long?,//计划外出时间
        val  estimateArrivalTime: Long?,
        val  destination: String,//外出地点
        val  arrivalTime: Long?,
        val  arrivalPlace: String,//外出去向
        val  departureStatus: String,//请假类型：0 学生请假，1班主任特批，2班主任审批
        var type: Int = 0,//0：待审批 ；1：待报销；2：已完成；3：已撤销
        val  departureReason: String,//请假事由
        val  departureTimeStr: String,//经过的时间
        val  checkList: List<ProgressInfo>?,//审核进展
        val  currentPeopleStatus: Int?,//  0 未批准1 待批准
        val checkStatus: String?//审核状态  0：待审批；1：撤销审批通过；2：审批未通过；3：审批通过;4：销假审核中;5：销假审核未通过
):Serializable
