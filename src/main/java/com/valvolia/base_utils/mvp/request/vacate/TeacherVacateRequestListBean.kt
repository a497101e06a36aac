package com.valvolia.base_utils.mvp.request.vacate

/**
 * Empty status and tag request all data; the paging defaults ask for page 1 with 10 items.
 */
data class TeacherVacateRequestListBean(
        var sort: Int = 1,
        var column: Int = 3,
        /*	过滤状态   SUBMIT 未提交  WITHDRAW 被撤回  FLOW 进审批流程中  SUCCESS 结束审批（通过）  REFUSED 无效（拒绝\不通过）不传 标识全部数据*/
        var status: String = "",
        /*	标签	String	不传 标识全部数据  OVER 审批结束（包含拒绝和通过）
        MANAGE 需要我审批的   SUBMIT 已提交    ME_SUBMIT 需要我提交的*/
        var tag: String = "",
        var approvalEndTime: String = "",
        var approvalStartTime: String = "",
        var submitEndTime: String = "",
        var submitStartTime: String = "",
        var pageIndex: Int = 1,
        var pageSize: Int = 10



)
