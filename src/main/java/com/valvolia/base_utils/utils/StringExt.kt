package com.valvolia.base_utils.utils

// String checks the pages call on the value itself.

fun String?.isEmpty2(): Boolean = UiUtils.isEmpty2(this)

fun String?.isEmptyOrNull(): Boolean = UiUtils.isEmptyOrNull(this)

fun String?.isNotBlank(): Boolean = StringUtils.isNotBlank(this)
