package com.valvolia.base_utils.mvvm.bean.request.itservice

/**
 *  获取新建工单bean
 */


data class NewRequestBean(
    var groupId: String = "", //组ID
    var itemId: String = "", //服务项Id
    var notes: String = "", //内容
    var schoolId: String = "", //学校ID
    var serviceCategoryId: String = "", //大类ID
    var subCategoryId: String? = "", //小类ID
    var subject: String = "", //标题
    var technician: String = "", //处理人
    var url: String = "" //地址

)
