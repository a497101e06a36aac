/*
 * Loading dialog whose layout is set in the constructor, so setInfo and setSub can fill its two
 * labels even before the dialog is shown.
 */
package com.valvolia.base_utils.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.valvolia.base_utils.R

/**
 * <p>
 * 加载弹窗
 */
class CustomWaitingDialog(context: Context) : Dialog(context, R.style.dialog) {
    init {
        //设置对话框布局
        setContentView(R.layout.waitting_pay_loading_layout)
    }

    fun setInfo(info:String){
        findViewById<TextView>(R.id.txt_info).text = info
    }

    fun setSub(sub:String){
        findViewById<TextView>(R.id.txt_sub).text = sub
    }

}
