/*
 * Shows a dialog with a code field, a tappable txtGetCode view and a btnNext button, and reports
 * taps to the optional OnClickListener. Tapping txtGetCode only calls getCodeClick; its countdown
 * starts only when startCountCode is called. Tapping btnNext passes the typed text to onYesClick
 * without any check. It then stops the countdown, clears the field, hides the keyboard and
 * dismisses.
 */
package com.lanlador.myriadcampuses.view

import android.app.Dialog
import android.content.Context
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.CodeValidateDialogLayoutBinding
import com.lanlador.myriadcampuses.util.hideKeyboard

class CodeValidateDialog(context: Context, private val listener: OnClickListener?) : Dialog(context, R.style.dialog), View.OnClickListener {


    // Inflating the binding also makes its root the dialog's content view
    private val binding by lazy {
        CodeValidateDialogLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val count: CodeCount  by lazy {
        // Counts down 60 seconds on txtGetCode, with one tick per second.
        CodeCount(binding.txtGetCode, 60000, 1000)
    }

    init {
        setContentView(R.layout.code_validate_dialog_layout)
        initView()
    }

    private fun initView() {
        binding.btnNext.setOnClickListener(this)
        binding.txtGetCode.setOnClickListener(this)
    }

    /**
     * Both setTitle overrides write into txtCodeTitle rather than the window title.
     */
    override fun setTitle(titleId: Int) {
        binding.txtCodeTitle.setText(titleId)
    }

    fun setContent(resId: Int) {
        binding.txtTelNum.setText(resId)
    }

    fun setButtonText(textId: Int) {
        // Resolves the resource and delegates to the String overload below.
        setButtonText(context.resources.getString(textId))
    }

    fun setContent(contentId: String) {
        binding.txtTelNum.text = contentId
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnNext -> {
                val code = binding.editCodeNum.text.toString()
                listener?.onYesClick(view, code)
                count.cancel()
                binding.editCodeNum.setText("")
                hideKeyboard(binding.editCodeNum, context)
                dismiss()
            }
            binding.txtGetCode -> {
                listener?.getCodeClick(view)
            }
        }
    }

    fun setButtonText(text: String) {
        binding.btnNext.text = text
    }

    override fun setTitle(title: CharSequence?) {
        binding.txtCodeTitle.text = title
    }

    fun setTitleTextColor(color : Int){
        binding.txtCodeTitle.setTextColor(color)
    }


    fun startCountCode() {
        count.start()
    }

    interface OnClickListener {
        fun onYesClick(view: View?, code: String?)
        fun getCodeClick(view: View?)
    }

}
