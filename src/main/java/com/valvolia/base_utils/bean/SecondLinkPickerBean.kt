package com.valvolia.base_utils.bean

/**
 * 二级联动选择的第二列条目
 */
data class SecondLinkPickerBean(var item: String = "")
