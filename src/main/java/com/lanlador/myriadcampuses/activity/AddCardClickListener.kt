/*
 * Stateless shared listener that opens AddBankCardActivity through ActivityNavigator, whatever
 * view was clicked.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

internal object AddCardClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        ActivityNavigator.start(AddBankCardActivity::class.java)
    }

}
