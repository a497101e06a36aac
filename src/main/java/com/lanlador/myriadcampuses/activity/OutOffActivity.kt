/*
 * Screen showing an included toolbar with a fixed title and a back button wired to
 * BackClickListener.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityOutOffBinding

class OutOffActivity : BaseActivity() {
    /**
     * The first access to binding inflates the layout and sets it as the content view.
     */
    private val binding by lazy { ActivityOutOffBinding.inflate(layoutInflater).apply { setContentView(root) } }
    override fun initLayout(): Int {
        return R.layout.activity_out_off
    }
    override fun initView() {
        binding.include27.apply {
            txtTitle.text = "转出工资余额"
            ivBack.setOnClickListener(BackClickListener)
        }

    }
}
