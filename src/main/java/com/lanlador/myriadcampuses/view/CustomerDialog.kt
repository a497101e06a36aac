package com.lanlador.myriadcampuses.view

import android.app.Dialog
import android.content.Context
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.DialogCustomerBinding

/**
 * Two-button dialog (cancel / yes). The clicked button's tag carries the state of the
 * "don't remind me" box, which shows only when showNoToast is true.
 */
class CustomerDialog(
    context: Context,
    private val listener: OnClickListener?,
    showNoToast: Boolean = false
) : Dialog(context, R.style.dialog), View.OnClickListener {

    interface OnClickListener {
        fun onYesClick(view: View?)
        fun onNoClick(view: View?)
    }

    private val binding by lazy {
        DialogCustomerBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    init {
        binding.butYes.setOnClickListener(this)
        binding.butCancel.setOnClickListener(this)
        binding.noToast.visibility = if (showNoToast) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        v.tag = binding.noToast.isChecked
        when (v) {
            binding.butYes -> listener?.onYesClick(v)
            binding.butCancel -> listener?.onNoClick(v)
        }
        dismiss()
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    fun setYesText(text: String) {
        binding.butYes.text = text
    }

    fun setNoText(text: String) {
        binding.butCancel.text = text
    }

    override fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }
}
