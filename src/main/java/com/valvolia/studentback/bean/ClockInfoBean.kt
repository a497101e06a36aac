package com.valvolia.studentback.bean

/**
 * 通用打卡问题和回答对象，或者标题和多行文本信息
 */
data class ClockInfoBean(
    /**前面是问题，后面是回答，或者你就当分割线前面是标题，下面是文本内容就可以*/
    var title: String,
    /**问题的回答，或者内容*/
    var info: String
)
