package com.valvolia.base_utils.mvp.request.complain

/***
 * 投诉评价bean
 */
class ComplainEvaluateBean(
    var id: String,
    var evaluateContent: String,
    var starLevel: String
)
