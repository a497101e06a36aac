package com.valvolia.base_utils.mvp.request.complain

/***
 * 提交投诉需要的参数
 */
data class ComplainInfoBean(var complainDesc: String? = null,
                            var complainType: String? = null,
                            var complaintsAppeal: String? = null,
                            var objectOfComplaint: String? = null,
                            var officeId: String? = null,
                            var picture: String? = null//图片的id
)
