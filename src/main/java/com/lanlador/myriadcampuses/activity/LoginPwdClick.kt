/*
 * A single stateless click listener that opens ResetPwdActivity through ActivityNavigator,
 * whichever view was clicked.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

object LoginPwdClick : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityNavigator.startActivity(ResetPwdActivity::class.java)
    }
}
