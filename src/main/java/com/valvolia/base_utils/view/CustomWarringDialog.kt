/*
 * Yes/no prompt dialog. The constructor sets the layout and routes both buttons to onClick, which
 * reports the pressed one to the optional listener and then dismisses; the setters fill the image,
 * title, message and button labels.
 */
package com.valvolia.base_utils.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.valvolia.base_utils.R

/**
 * <p>
 * 提示弹窗
 */
class CustomWarringDialog(context: Context, private val listener: OnClickListener?) :
    Dialog(context, R.style.dialog), View.OnClickListener {
    init {
        //设置对话框布局
        setContentView(R.layout.base_warring_dialog_layout)

        // Must follow setContentView, or the button lookups find nothing.
        initViews()
    }

    private fun initViews() {
        findViewById<Button>(R.id.btn_no).setOnClickListener(this)
        findViewById<Button>(R.id.btn_yes).setOnClickListener(this)
    }

    /**
     * The clicked view is matched by identity against each button; with a null listener the dialog
     * still closes.
     */
    override fun onClick(v: View) {
        if (v == findViewById<Button>(R.id.btn_no)) {
            listener?.onNoClick(v)
            dismiss()
        } else if (v == findViewById<Button>(R.id.btn_yes)) {
            listener?.onYesClick(v)
            dismiss()
        }
    }

    fun setImageView(resId: Int) {
        findViewById<ImageView>(R.id.imageView).setImageResource(resId)
    }

    fun setInfo(info: String) {
        findViewById<TextView>(R.id.txt_dialog_info).text = info
    }

    fun setNoText(no: String) {
        findViewById<Button>(R.id.btn_no).text = no
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence); a String argument lands here
     * and fills the layout's title view, not the window title.
     */
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.txt_dialog_title).text = title
    }

    fun setYesText(yes: String) {
        findViewById<Button>(R.id.btn_yes).text = yes
    }


    interface OnClickListener {
        fun onYesClick(view: View?)

        fun onNoClick(view: View?)
    }
}
