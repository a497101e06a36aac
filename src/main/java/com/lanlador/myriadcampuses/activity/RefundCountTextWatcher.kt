/*
 * Keeps the reason box's character counter current, showing the length over 100 and turning it red
 * past that limit.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.ActivityRefundApplyBinding

class RefundCountTextWatcher(private val binding: ActivityRefundApplyBinding,
                       private val activity: RefundApplyActivity) : TextWatcher {

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.txtFontCount.text = "${text?.length}/100"
        // Exactly 100 characters stays gray, while 101 turns the counter red; the text itself is
        // not cut or blocked here.
        if (text?.length!! > 100) {
            binding.txtFontCount.setTextColor(ContextCompat.getColor(activity, R.color.colorRed))
        } else {
            binding.txtFontCount.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayFont))
        }
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are left empty.
     */
    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
