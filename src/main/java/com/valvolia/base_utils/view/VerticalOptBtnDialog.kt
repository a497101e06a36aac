/*
 * Shows a titled dialog with a text body and two buttons. The listener hears which button was
 * tapped, and the dialog then closes. The binding is inflated inside init, so every setter works
 * right after construction. The Int overloads of the button setters resolve the string through the
 * context and reuse the String versions.
 */
package com.valvolia.base_utils.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvolia.base_utils.R
import com.valvolia.base_utils.databinding.VerticalOptBtnDialogLayoutBinding
import com.valvolia.base_utils.utils.UiUtils

class VerticalOptBtnDialog(context: Context, private val listener: OnClickListener?) : Dialog(context, R.style.dialog),
        View.OnClickListener {
    private val binding: VerticalOptBtnDialogLayoutBinding by lazy {
        VerticalOptBtnDialogLayoutBinding.inflate(LayoutInflater.from(context))
    }

    init {
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
    }

    /**
     * Both branches call the listener before dismiss, so the callback runs while the dialog is
     * still showing. A null listener just closes the dialog.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btn1 -> {
                listener?.onBtn1Click(v)
                dismiss()
            }
            binding.btn2 -> {
                listener?.onBtn2Click(v)
                dismiss()
            }
        }
    }

    fun setBtn1Text(text: String) {
        binding.btn1.text = text
    }

    fun setBtn1TextColor(color: Int) {
        binding.btn1.setTextColor(color)
    }

    fun setBtn2Text(text: String) {
        binding.btn2.text = text
    }

    fun setBtn2TextColor(color: Int) {
        binding.btn2.setTextColor(color)
    }

    fun setContent(textId: Int) {
        binding.tvContent.setText(textId)
    }

    fun setContentTextColor(color: Int) {
        binding.tvContent.setTextColor(color)
    }

    override fun setTitle(sequence: CharSequence?) {
        binding.tvTitle.text = sequence
        // An empty title, as judged by UiUtils.isEmpty2, hides the title view instead of leaving a
        // blank row.
        if (UiUtils.isEmpty2(sequence as String?)) {
            binding.tvTitle.visibility = View.GONE
        }
    }

    fun setTitleTextColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    fun setBtn1Text(textId: Int) {
        setBtn1Text(context.resources.getString(textId))
    }

    fun setBtn2Text(textId: Int) {
        setBtn2Text(context.resources.getString(textId))
    }

    /**
     * This overload takes the content text itself, while the Int overload takes a string resource
     * id.
     */
    fun setContent(contentId: String) {
        binding.tvContent.text = contentId
    }

    override fun setTitle(titleId: Int) {
        binding.tvTitle.setText(titleId)
    }

    interface OnClickListener {
        fun onBtn1Click(v: View)
        fun onBtn2Click(v: View)
    }
}
