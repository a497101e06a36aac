/*
 * Shows a wage balance screen with back, in and out buttons. onClick compares the clicked view to
 * each bound button: back finishes the screen, while in and out start IntoActivity and
 * OutOffActivity through ActivityNavigator.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityWageBanlanceBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator

class WageBalanceActivity : BaseActivity(), View.OnClickListener {


    /**
     * Lazy inflation means setContentView runs on the first binding access in initView.
     */
    private val binding: ActivityWageBanlanceBinding by lazy { ActivityWageBanlanceBinding.inflate(layoutInflater).apply {
        setContentView(root) }
    }


    override fun initLayout(): Int {
        return R.layout.activity_wage_banlance
    }


    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.btnIn.setOnClickListener(this)
        binding.btnOut.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v==binding.ivBack){
            ActivityNavigator.finishActivity(this)
        }else if(v==binding.btnIn){
            ActivityNavigator.startActivity(IntoActivity::class.java)
        }else if(v== binding.btnOut){
            ActivityNavigator.startActivity(OutOffActivity::class.java)
        }
    }
}
