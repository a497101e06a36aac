/*
 * Hides the soft keyboard on click, using the window token of the view that currently has focus in
 * ToPayActivity.
 */
package com.lanlador.myriadcampuses.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanlador.myriadcampuses.databinding.ActivityToPayBinding

class HideKeyboardClickListener(binding: ActivityToPayBinding, private val activity: ToPayActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no token, so the click does nothing.
        if (activity.currentFocus?.windowToken != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
