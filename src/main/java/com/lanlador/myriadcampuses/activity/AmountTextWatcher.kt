/*
 * After every text change, this asks ToPayActivity to refresh its button text; the other two
 * callbacks do nothing and the binding argument is unused.
 */
package com.lanlador.myriadcampuses.activity

import android.text.Editable
import android.text.TextWatcher
import com.lanlador.myriadcampuses.databinding.ActivityToPayBinding

class AmountTextWatcher(binding: ActivityToPayBinding, private val activity: ToPayActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.setButtonText()
    }
}
