/*
 * Confirm handler for the pay "not open" dialog, which does nothing.
 */
package com.lanlador.myriadcampuses.fragment

import android.view.View

import com.valvolia.base_utils.view.ToastConfirmDialog

class PayNotOpenListener : ToastConfirmDialog.OnClickListener {
    override fun onYesClick(v: View) {

    }


}
