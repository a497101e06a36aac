package com.lanlador.employment.bean

/**
 * 岗位信息的详情
 */
data class PostInfoBean(
        /**发布就业ID*/
        var releaseId: String,
        /**岗位名称*/
        var post: String,
        /**薪资*/
        var salary: String,
        /**单位*/
        var unit: String,
        /**发布时间*/
        var time: String,
        /**标签*/
        var labels: List<String>,
        /**图片*/
        var pic: String?,
        /**招工人数*/
        var personnel: String,
        /**重要*/
        var important: Boolean = false,
        /**置顶*/
        var top: Boolean =false,
        /**申请状态*/
        val applyStatus:Int=-1,
        /**记录类型*/
        val type:Int=-1,
        /**处理类型*/
        val handleType:Int=-1
)
