/*
 * Limits an edit text to numeric input of at most codeLength characters. The listener gets the
 * text whenever an edit leaves exactly codeLength characters. Changing codeLength swaps in a
 * length filter for the new value.
 */
package com.valvolia.base_utils.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框: digits only, at most codeLength of them; the listener gets the code each time it
 * is complete.
 */
class CodeInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface Listener {
        fun onComplete(content: String?)
    }

    var codeLength = 6
        set(value) {
            field = value
            // This replaces the whole filter array, dropping any other filter set on the field.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    private var listener: Listener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit that ends at full length, so deleting and retyping the last
                // digit of a 6-digit code reports it again; shorter text is ignored.
                if (s != null && s.length == codeLength) listener?.onComplete(s.toString())
            }
        })
    }

    fun setOnCompleteListener(listener: Listener) {
        this.listener = listener
    }
}
