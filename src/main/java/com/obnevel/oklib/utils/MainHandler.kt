/*
 * Queues runnables on the main thread's looper: run soon, run after a delay, run ahead of all
 * queued messages, or remove those still pending.
 */
package com.obnevel.oklib.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

object MainHandler {

    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable:Runnable) {
        handler.post(runnable);
    }

    fun postDelay(delayMills:Long,runnable:Runnable) {
        handler.postDelayed(runnable,delayMills);
    }

    fun sendAtFrontOfQueue(runnable:Runnable) {
        // Wrapping the runnable in a message lets it go to the front of the queue.
        val msg = Message.obtain(handler, runnable);
        handler.sendMessageAtFrontOfQueue(msg);
    }

    fun remove(runnable:Runnable) {
        handler.removeCallbacks(runnable);
    }
}
