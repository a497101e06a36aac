package com.lanlador.myriadcampuses.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Groups a bank card number in fours ("6222 0200 1234 5678") while it is typed.
 */
class BankCardTextWatcher private constructor(private val editText: EditText) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.toString().replace(" ", "")
        val grouped = digits.chunked(4).joinToString(" ")
        if (grouped == s.toString()) return
        formatting = true
        editText.setText(grouped)
        editText.setSelection(grouped.length)
        formatting = false
    }

    companion object {
        @JvmStatic
        fun bind(editText: EditText) {
            editText.addTextChangedListener(BankCardTextWatcher(editText))
        }
    }
}
