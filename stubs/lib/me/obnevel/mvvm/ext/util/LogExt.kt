// Stand-in for the MVVM base library's log and context helpers (me.obnevel.mvvm, not served).
package me.obnevel.mvvm.ext.util

import android.content.Context
import android.util.Log
import android.view.LayoutInflater

const val TAG = "JetpackMvvm"

/** Logs this text at error level. */
fun String.logE(tag: String = TAG) {
    Log.e(tag, this)
}

/** Logs msg at error level. */
@JvmName("logEMessage")
fun logE(msg: String, tag: String = TAG) {
    Log.e(tag, msg)
}

/** The layout inflater of this context. */
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
