/*
 * Shows a share dialog with five tappable views and maps each tap to one of the CLICK_TYPE codes,
 * 1 to 5, which it passes to the registered OnShareClickListener. The init block routes every tap
 * through onClick, which forwards the code and then dismisses. The listener must be set with
 * setOnShareClickListener before taps have any effect.
 */
package com.lanlador.myriadcampuses.view

import android.app.Dialog
import android.content.Context
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.BottomShareLayoutBinding

class BottomShareDialog(context: Context) : Dialog(context,R.style.dialog) {

    // Inflating the binding also makes its root the dialog's content view
    private val binding by lazy {
        BottomShareLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private var onShareClickListener : OnShareClickListener? = null

    companion object {
        val CLICK_TYPE_WEIXIN = 1
        val CLICK_TYPE_MOMENT = 2
        val CLICK_TYPE_QQ = 3
        val CLICK_TYPE_QQ_ZONE = 4
        val CLICK_TYPE_CANCEL = 5
    }

    init {
        // Reading binding here runs its lazy block, so the layout becomes the content view during
        // construction.
        listOf(binding.weChat, binding.moment, binding.qq, binding.qqKj, binding.ivCancel)
            .forEach { it.setOnClickListener { v -> onClick(v) } }
    }

    fun onClick(view: View){
        // With no listener set, taps return here and the dialog stays open, even for the cancel
        // view.
        onShareClickListener?:return
        when(view){
            binding.weChat -> {
                onShareClickListener?.onClick(CLICK_TYPE_WEIXIN)
                dismiss()
            }
            binding.moment -> {
                onShareClickListener?.onClick(CLICK_TYPE_MOMENT)
                dismiss()
            }
            binding.qq -> {
                onShareClickListener?.onClick(CLICK_TYPE_QQ)
                dismiss()
            }
            binding.qqKj -> {
                onShareClickListener?.onClick(CLICK_TYPE_QQ_ZONE)
                dismiss()
            }
            binding.ivCancel -> {
                onShareClickListener?.onClick(CLICK_TYPE_CANCEL)
                dismiss()
            }
        }
    }

    fun setOnShareClickListener(onShareClickListener : OnShareClickListener){
        this.onShareClickListener = onShareClickListener
    }

    interface OnShareClickListener{
        fun onClick(clickType : Int)
    }

}
