/*
 * Shows a screen that only sets its title and wires the back button to close it.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityIntoBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator

class IntoActivity : BaseActivity() {
    // Inflated reflectively and set as the content view on first access
    private val binding: ActivityIntoBinding by lazy {
        val inflated = ActivityIntoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityIntoBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initLayout(): Int {
        return R.layout.activity_into
    }

    /**
     * The first use of binding here runs the lazy block, so the content view is set before the
     * title and listener are applied.
     */
    override fun initView() {
        binding.include27.txtTitle.text = "转入工资余额"
        binding.include27.ivBack.setOnClickListener { ActivityNavigator.finishCurrentActivity() }
    }
}
