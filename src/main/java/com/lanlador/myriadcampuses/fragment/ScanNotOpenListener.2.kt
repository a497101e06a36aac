package com.lanlador.myriadcampuses.fragment

import android.view.View

import com.valvolia.base_utils.view.ToastConfirmDialog

/**
 * The confirm click does nothing. The dialog only tells the user that scanning is unavailable.
 */
class ScanNotOpenListener : ToastConfirmDialog.OnClickListener {

    override fun onYesClick(v: View) {

    }
}
