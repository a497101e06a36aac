/*
 * A single stateless click listener that opens SetPayPwdActivity through ActivityNavigator,
 * whichever view was clicked.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

object PayPwdClick : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityNavigator.startActivity(SetPayPwdActivity::class.java)
    }

}
