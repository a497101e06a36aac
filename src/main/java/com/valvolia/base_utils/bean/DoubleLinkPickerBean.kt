package com.valvolia.base_utils.bean

/**
 * 二级联动选择的第一列: its id and text, and the second column's entries under it.
 */
data class DoubleLinkPickerBean(var id: String = "", var item: String = "", var infoList: List<SecondLinkPickerBean> = listOf())
