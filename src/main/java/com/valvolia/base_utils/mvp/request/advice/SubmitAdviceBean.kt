package com.valvolia.base_utils.mvp.request.advice

/***
 * 提交修改的实体
 */
class SubmitAdviceBean(
    var id: String? = null,
    var suggestionDesc: String? = null,
    var picture: String? = null
)
