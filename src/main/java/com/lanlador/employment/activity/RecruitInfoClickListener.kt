/*
 * Click listener object that opens RecruitInfoActivity; the home screen's footer uses it.
 */
package com.lanlador.employment.activity

import android.view.View

import com.valvolia.base_utils.utils.ActivityUtils

object RecruitInfoClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityUtils.startActivity(RecruitInfoActivity::class.java)
    }

}
