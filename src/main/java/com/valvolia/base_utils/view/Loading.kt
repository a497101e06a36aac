/*
 * Cancelable loading dialog with a spinner and a message. Views are looked up only in onCreate, so
 * text given earlier is kept in messageStr and applied there, and show() also starts the indicator
 * once it exists.
 */
package com.valvolia.base_utils.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.wang.avi.AVLoadingIndicatorView
import com.valvolia.base_utils.R

class Loading(context: Context) : Dialog(context, R.style.MyDialog) {
    private var indicatorView: AVLoadingIndicatorView? = null
    private var message: TextView? = null
    /**
     * Holds text from setMessage so initData can apply it when onCreate first builds the views.
     */
    private var messageStr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_layout)
        initView()
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        if (message != null) {
            message!!.text = messageStr
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        indicatorView = findViewById(R.id.loading)
        message = findViewById(R.id.txt_msg)
        // The back key cancels the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    /**
     * 下一个弹窗提示信息
     */
    fun setMessage(msg: String) {
        messageStr = msg
        if (message != null) {
            message!!.text = msg
        }
    }

    /**
     * 显示加载框
     */
    override fun show() {
        super.show()
        // super.show() runs onCreate on first use, so by now the indicator has been looked up.
        if (indicatorView != null)
            indicatorView!!.show()
    }

    fun show(msg: String) {
        show()
        if (message != null)
            message!!.text = msg
    }

}
