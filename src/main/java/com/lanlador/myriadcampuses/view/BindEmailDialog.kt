/*
 * Shows a dialog with two text fields and two buttons, and reports the result through the optional
 * OnClickListener. Confirm reads both fields. While isEmptyInput rejects either field, it shows a
 * toast and keeps the dialog open; otherwise it passes both strings to onYesClick, then hides the
 * keyboard and dismisses. Cancel calls onNoClick, hides the keyboard and dismisses.
 */
package com.lanlador.myriadcampuses.view

import android.app.Dialog
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.BindEamilDialogLayoutBinding
import com.lanlador.myriadcampuses.util.isEmptyInput
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes

class BindEmailDialog(context : Context, private val listener : OnClickListener?) : Dialog(context,R.style.MyDialog),View.OnClickListener {


    // Inflating the binding also makes its root the dialog's content view
    private val binding by lazy {
        BindEamilDialogLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    init {
        // initViews reads binding for the first time, so its lazy block runs next and its root
        // replaces this layout as the content view.
        setContentView(R.layout.bind_eamil_dialog_layout)
        initViews()
    }


    private fun initViews() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v){
            binding.btnCancel -> {
                listener?.onNoClick(v)
                KeyboardUtils.hideSoftInput(binding.editPwd)
                dismiss()
            }
            binding.btnConfirm -> {
                val account = binding.editName.text.toString()
                val level = binding.editPwd.text.toString()
                // The email field is checked before the password field, so only the email toast
                // shows when both are empty.
                if (isEmptyInput(account)) {
                    UiUtils.showToast(getStringRes(R.string.str_p_input_email))
                } else if (isEmptyInput(level)) {
                    UiUtils.showToast(getStringRes(R.string.str_p_input_email_pass))
                } else {
                    // If no listener was given, the dialog still closes once both fields pass.
                    listener?.onYesClick(v, account, level)
                    KeyboardUtils.hideSoftInput(binding.editPwd)
                    dismiss()
                }
            }
        }
    }

    fun setYesText(yes : String ){
        binding.btnConfirm.text = yes
    }

    fun setNoText(no : String){
        binding.btnCancel.text = no
    }


    interface OnClickListener {
        /**
         * teacherNo receives the editName text and pwd receives the editPwd text.
         */
        fun onYesClick(view: View?, teacherNo: String, pwd: String)
        fun onNoClick(view: View?)
    }

}
