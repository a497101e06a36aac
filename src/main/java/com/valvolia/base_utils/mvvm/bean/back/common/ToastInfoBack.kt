/*
 * Wraps a list of CamNotice records in one value.
 */
package com.valvolia.base_utils.mvvm.bean.back.common

data class ToastInfoBack(
    val CamNoticeList: List<CamNotice>
)
