/*
 * A one-button dialog using the R.style.dialog theme, whose title, message, title color and button
 * label can be set from strings or resource ids. Tapping the button reports to the optional
 * listener and then closes the dialog.
 */
package com.lanlador.myriadcampuses.view

import android.app.Dialog
import android.content.Context
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.DialogCustomer2Binding

class CustomerDialog2(context: Context, private val listener: OnClickListener?) : Dialog(context, R.style.dialog), View.OnClickListener {
    interface OnClickListener {
        fun onYesClick(view: View)
    }

    /**
     * The first access inflates the binding and makes its root the content view, which replaces
     * the layout set in init. Every setter below writes to these bound views.
     */
    private val binding by lazy {
        DialogCustomer2Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    init {
        setContentView(R.layout.dialog_customer2)
        initViews()
    }

    private fun initViews() {
        binding.butYes.setOnClickListener(this)
    }

    /**
     * The listener is called before dismiss(). With a null listener, the tap only closes the
     * dialog.
     */
    override fun onClick(v: View) {
        if (v == binding.butYes) {
            listener?.onYesClick(v)
            dismiss()
        }
    }

    fun setContent(contentRes: Int) {
        binding.tvContent.setText(contentRes)
    }

    fun setContent(contentId: String) {
        binding.tvContent.text = contentId
    }

    fun setEnsureButtonText(text: String) {
        binding.butYes.text = text
    }

    override fun setTitle(sequence: CharSequence?) {
        binding.tvTitle.text = sequence
    }

    override fun setTitle(titleRes: Int) {
        binding.tvTitle.setText(titleRes)
    }

    fun setEnsureButtonText(textId: Int) {
        setEnsureButtonText(context.resources.getString(textId))
    }

    fun setTitleTextColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }
}
