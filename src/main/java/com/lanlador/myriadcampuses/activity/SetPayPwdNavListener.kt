/*
 * Opens SetPayPwdActivity through ActivityNavigator when a ToastConfirmDialog's yes button is
 * clicked; no other callback is overridden.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.view.ToastConfirmDialog

class SetPayPwdNavListener : ToastConfirmDialog.OnClickListener {
    override fun onYesClick(v: View) {
        ActivityNavigator.startActivity(SetPayPwdActivity::class.java)
    }

}
