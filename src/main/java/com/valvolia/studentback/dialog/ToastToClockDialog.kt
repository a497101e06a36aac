/*
 * A dialog that shows a date and a title message. Pressing the confirm button calls the optional
 * listener and then dismisses it. Views are looked up in the layout on each call, so setDate and
 * setTitle work any time after construction.
 */
package com.valvolia.studentback.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.studentback.R

class ToastToClockDialog(
    context: Context,
    private val listener: OnYesClickListener?
) : Dialog(context, R.style.dialog),
    View.OnClickListener {

    /**
     * The content is set in init, so the later findViewById calls find this layout's views.
     */
    init {
        setContentView(R.layout.toast_to_clock_dialog_layout)
        bindConfirmButton()
    }

    private fun bindConfirmButton() {
        val confirmBtn =
            findViewById<Button>(R.id.btn_confirm)
        confirmBtn.setOnClickListener(this)
    }

    fun setDate(date: String) {
        val txtDate = findViewById<TextView>(R.id.txt_date)
        txtDate.setText(date)
    }

    /**
     * Unlike the CharSequence overload, this one never hides the text view.
     */
    override fun setTitle(titleId: Int) {
        val txtToast = findViewById<TextView>(R.id.txt_toast)
        txtToast.setText(titleId)
    }
    override fun onClick(v: View) {
        // Compares against a fresh lookup of the confirm button, so a click from any other view is
        // ignored.
        if (v == findViewById<Button>(R.id.btn_confirm)) {
            listener?.onYesClick(v)
            dismiss()
        }
    }

    override fun setTitle(title: CharSequence?) {
        val txtToast = findViewById<TextView>(R.id.txt_toast)
        txtToast.text = title
        // The title must be a String or null for this cast. An empty title hides the text view,
        // and nothing here shows it again.
        if (UiUtils.isEmpty2(title as String?)) {
            txtToast.visibility = View.GONE
        }
    }

    interface OnYesClickListener {
        fun onYesClick(view: View)
    }

}
