/*
 * Ignores the clicked view and returns home through ActivityNavigator.backToHome with the
 * PayResultActivity and true.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.databinding.ActivityPayResultBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator

/**
 * 点击事件监听类
 */
class ReturnClickListener(binding: ActivityPayResultBinding,
                          private val activity: PayResultActivity)
    : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityNavigator.backToHome(activity, true)
    }
}
