package com.lanlador.repair.mvvm.model

import android.view.View
import com.valvolia.base_utils.view.ToastConfirmDialog

/**
 * Confirm handler for dialogs that only inform.
 */
class EmptyYesClickListener : ToastConfirmDialog.OnClickListener {
    override fun onYesClick(v: View) {
        // The confirm button needs no further action.
    }
}
