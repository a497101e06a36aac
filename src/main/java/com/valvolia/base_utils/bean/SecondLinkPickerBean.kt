package com.valvolia.base_utils.bean

/**
 * 二级联动选择的第二列条目: its id and text
 */
data class SecondLinkPickerBean(var id: String = "", var item: String = "")
