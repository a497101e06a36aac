/*
 * Stateless click handler that opens BussBackActivity with no extras; the feedback list's toolbar
 * uses it.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.valvolia.base_utils.utils.ActivityUtils

object AddBussClickListener : View.OnClickListener {
  override fun onClick(v: View) {
    ActivityUtils.startActivity(BussBackActivity::class.java)
  }
}
