/*
 * Cancel listener with an empty body, so cancelling a dialog runs no extra code.
 */
package com.valvolia.base_utils.utils

import android.content.DialogInterface

internal object NoOpCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
    }
}
