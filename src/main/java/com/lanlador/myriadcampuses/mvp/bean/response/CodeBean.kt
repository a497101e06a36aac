package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * 验证码
 */
data class CodeBean(var verifyCode:String)
