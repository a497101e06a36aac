/*
 * Runs a CountDownTimer measured in seconds and forwards tick and finish to an OnFinishBack.
 */
package com.valvolia.base_utils.view

import android.annotation.SuppressLint
import android.os.CountDownTimer

/**
 * TimerView(60, 1, cb) runs 60000 ms in 1000 ms ticks.
 */
internal class TimerView(second: Long, intervalSecond: Int, var finish: OnFinishBack) : CountDownTimer(second * 1000, intervalSecond * 1000L) {

  override fun onFinish() {
      finish.onFinish()
  }

  @SuppressLint("SetTextI18n")
  override fun onTick(millisUntilFinished: Long) {
      finish.onTick(millisUntilFinished)
  }

  /**
   * Both callbacks are no-ops unless overridden.
   */
  abstract class OnFinishBack {
    //结束
    open fun onFinish() {}

    ////每隔countDownInterval秒会回调一次onTick()方法
    open fun onTick(millisUntilFinished: Long) {}
  }
}
