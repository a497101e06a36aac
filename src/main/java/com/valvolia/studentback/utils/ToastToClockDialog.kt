/*
 * Shows a prompt text and a date, and its confirm button calls an optional listener before
 * dismissing. The layout is set in init, so setTitle and setDate can be called right after
 * construction. The dialog itself is the button's click handler and matches the clicked view
 * against the confirm button.
 */
package com.valvolia.studentback.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valvolia.base_utils.utils.isEmpty
import com.valvolia.studentback.R

/**
 * 提示去打卡的对话框，点击确认按钮时回调监听并关闭
 */
class ToastToClockDialog(context: Context, private val listener: OnClickListener?) : Dialog(context, R.style.dialog), View.OnClickListener {

    /**
     * Receives the clicked view; with a null listener, confirm only dismisses.
     */
    interface OnClickListener {
        fun onYesClick(v: View)
    }

    init {
        setContentView(R.layout.toast_to_clock_dialog_layout)
        initViews()
    }

    private fun initViews() {
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
    }

    override fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.txt_toast).text = title
        // The title may be any CharSequence or null. Once hidden, the view is not shown again here.
        if (isEmpty(title?.toString())) {
            findViewById<TextView>(R.id.txt_toast).visibility = View.GONE
        }
    }

    /**
     * Unlike the CharSequence overload, this never hides the view, even for an empty resource
     * string.
     */
    override fun setTitle(titleId: Int) {
        findViewById<TextView>(R.id.txt_toast).setText(titleId)
    }

    /**
     * The Int is a string resource id, not a date value; setText throws if no such resource
     * exists.
     */
    fun setDate(date: Int) {
        findViewById<TextView>(R.id.txt_date).setText(date)
    }

    fun setDate(date: String) {
        findViewById<TextView>(R.id.txt_date).text = date
    }

    override fun onClick(v: View) {
        // Only the confirm button has this handler, so no other view reaches this branch.
        when (v) {
            findViewById<Button>(R.id.btn_confirm) -> {
                listener?.onYesClick(v)
                dismiss()
            }
        }
    }
}
