/*
 * Turns a TextView into a live clock: a CountDownTimer of 86400000 ms fires every interval ms, and
 * each tick writes the current time in timeSecondFormat followed by info, keeping the view
 * clickable and white.
 */
package com.valvolia.base_utils.view

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valvolia.base_utils.R
import com.valvolia.base_utils.utils.ActivityStack
import com.valvolia.base_utils.utils.DateUtils

class TimerCountView(private var txt: TextView, interval: Long, var info: String) :
    CountDownTimer(86400000, interval) {

  /**
   * On finish the same time format is shown without the info suffix.
   */
  override fun onFinish() {
    txt.text = DateUtils.formatCurrentTime(DateUtils.timeSecondFormat)
    txt.isClickable = true
    txt.setTextColor(
      ContextCompat.getColor(
          ActivityStack.getApplication(),
          R.color.colorWhite
      )
    )
  }

  @SuppressLint("SetTextI18n")
  override fun onTick(millisUntilFinished: Long) {
    txt.isClickable = true
    txt.text = DateUtils.formatCurrentTime(DateUtils.timeSecondFormat) + info
    txt.setTextColor(
        ContextCompat.getColor(
            ActivityStack.getApplication(),
            R.color.colorWhite
        )
    )
  }

}
