/*
 * Live character counter for BussBackActivity's description field. Only onTextChanged does work,
 * refreshing the count label and its colour against the activity's size limit.
 */
package com.lanlador.myriadcampuses.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.ActivityBussBackBinding

// Shows the typed length against the limit and turns red once it is exceeded
class CountTextWatcher(
    private val binding: ActivityBussBackBinding,
    private val activity: BussBackActivity
) : TextWatcher {


    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Example: 301 characters shows "301/300" in red. 300 stays gray because the comparison is
        // strictly greater, matching the submit check.
        binding.txtCount.text = "${s?.length}/${activity.size}"
        if (s?.length!! > activity.size) {
            binding.txtCount.setTextColor(ContextCompat.getColor(activity,R.color.colorRed))
        } else {
            binding.txtCount.setTextColor(ContextCompat.getColor(activity,R.color.colorGrayFont))
        }
    }

}
