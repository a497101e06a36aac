/*
 * Runs a resend-code countdown on a TextView once start() is called. Each tick blocks clicks,
 * shows the seconds left and switches the text to color4d; on finish it restores the retry label,
 * clicks and the primary color.
 */
package com.valvolia.base_utils.view

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valvolia.base_utils.R
import com.valvolia.base_utils.utils.ActivityStack

/**
 * 获取验证码倒计时
 */
class CodeCount(
    private val txt: TextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        txt.text = "重新获取验证码"
        txt.isClickable = true
        txt.setTextColor(ContextCompat.getColor(ActivityStack.getApplication(),R.color.colorPrimary))
    }
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        txt.isClickable = false
        // Integer division truncates, so 59,800 ms left shows as 59s.
        txt.text = "${millisUntilFinished/1000}s后重发"
        txt.setTextColor(ContextCompat.getColor(ActivityStack.getApplication(),R.color.color4d))
    }
}
