/*
 * Handles both dialog button clicks with empty bodies, so neither button runs any code here.
 */
package com.valvolia.studentback.fragment

import android.view.View

import com.valvolia.base_utils.view.ToastOptDialog

class RemindDialogListener : ToastOptDialog.OnClickListener {
    override fun onNoClick(v: View?) {
    }

    override fun onYesClick(v: View?) {
    }


}
