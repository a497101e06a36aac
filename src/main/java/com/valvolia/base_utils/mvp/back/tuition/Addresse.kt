package com.valvolia.base_utils.mvp.back.tuition

/**
 * addressType has no default, so every construction must pass it; the other fields default to
 * empty but still accept null.
 */
data class Addresse(
    var address: String? = "",//住址
    var mobile: String? = "",//电话
    var postCode: String? = "",//邮编
    var linkMan: String? = "",//联系人
    val addressType: Int//地址类型
)
