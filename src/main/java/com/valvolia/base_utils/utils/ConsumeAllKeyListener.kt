/*
 * Key listener that consumes every key event, back included, so a dialog using it never runs its
 * own key handling.
 */
package com.valvolia.base_utils.utils

import android.content.DialogInterface
import android.view.KeyEvent

internal object ConsumeAllKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        return true
    }
}
