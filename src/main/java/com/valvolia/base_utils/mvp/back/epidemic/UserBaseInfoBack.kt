package com.valvolia.base_utils.mvp.back.epidemic

/**
 * 当前用户信息的实体类
 */
data class UserBaseInfoBack(
   val jobStudentManage: JobStudentManage?
)
