package com.valvolia.base_utils.mvp.back.tuition

/**
 * 获取用户入学信息
 */
data class UserRegisterInfoBack(
        val bdzcInfo: BdzcInfo?
)
