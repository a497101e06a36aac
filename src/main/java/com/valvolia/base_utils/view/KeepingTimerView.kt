/*
 * Relays a countdown to a listener, dropping the remaining time on each tick. OnFinishListener is
 * an abstract class with empty defaults, so callers override only the callbacks they need.
 */
package com.valvolia.base_utils.view

import android.os.CountDownTimer

/**
 * <p>
 * 保持中定时器
 */
class KeepingTimerView(
    millisInFuture: Long,
    countDownInterval: Long,
    var listener: OnFinishListener
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        listener.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        listener.onTick()
    }

    abstract class OnFinishListener {
        open fun onFinish() {
        }

        open fun onTick() {

        }
    }

}
