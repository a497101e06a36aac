/*
 * Carries a feedback submission whose contact, content, type and picture default to empty strings,
 * while feedbackId stays null unless given.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class PostBussBackBean(
        /**
         * 联系方式
         */
        var contactWay: String = "",
        /**
         * 反馈内容
         */
        var feedbackContent: String = "",
        /**
         * 反馈类型
         */
        var feedbackType: String = "",
        /**
         * 图片
         */
        var picture: String = "",
        /**
         * 反馈ID
         */
        var feedbackId: String? = null)
