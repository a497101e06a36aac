/*
 * Drives a countdown on a TextView. Each tick disables the view and shows the seconds left; when
 * time runs out, its text, colour and clickability are restored.
 */
package com.lanlador.myriadcampuses.view

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.MainApplication
import com.valvolia.base_utils.utils.ActivityStack
import com.valvolia.base_utils.utils.getStringRes

class CodeCount(private var txt: TextView, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        txt.text = getStringRes(R.string.str_re_get_code)
        // Undoes the isClickable = false set on each tick.
        txt.isClickable = true
        txt.setTextColor(ContextCompat.getColor(MainApplication.context, R.color.colorPrimary2))
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        txt.isClickable = false
        // Seconds are truncated by integer division, so 59,500 ms left shows as 59.
        txt.text = ActivityStack.getApplication().getString(R.string.str_re_send_code, (millisUntilFinished / 1000).toInt())
        txt.setTextColor(ContextCompat.getColor(MainApplication.context, R.color.color99))
    }


}
