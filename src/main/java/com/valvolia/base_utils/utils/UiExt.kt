package com.valvolia.base_utils.utils

import android.app.Activity
import android.view.View

// The UiUtils members that pages import as top-level functions and view extensions.

fun isEmpty2(v: String?): Boolean = UiUtils.isEmpty2(v)

fun isEmpty(v: String?): Boolean = UiUtils.isEmpty2(v)

fun showTipDialog(context: Activity, title: String, info: String) = UiUtils.showTipDialog(context, title, info)

fun View.setVisibleOrGoneByEnable() = UiUtils.setVisibleOrGoneByEnable(this)

fun View.setVisibleOrGone(show: Boolean) = visibleOrGone(show)

fun View.setVisible() = visible()
