/*
 * Displays a payment outcome and is opened through the router path /base/BasePayResultActivity.
 * initView reads a PayResultBean from the "payResult" extra and posts it to the BasePayViewModel
 * that is bound as the layout's data. It then fills in the state text, the success or failure icon
 * and the amount. Both the toolbar back arrow and the confirm button finish the activity.
 */
package com.valvolia.base_utils.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.databinding.ActivityBasePayResultBinding
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BasePayViewModel
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils

@Route(path = "/base/BasePayResultActivity")
class BasePayResultActivity : BaseVmDbActivity<BasePayViewModel, ActivityBasePayResultBinding>() {

    private val model by viewModels<BasePayViewModel>()

    override fun layoutId(): Int = R.layout.activity_base_pay_result

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = model
        ActivityUtils.initStatusBar(this)
        with(mDatabind) {
            bindToolBar(this@BasePayResultActivity, toolbar.ivReturn, toolbar.txtTitleCenter, getString(R.string.str_pay_result), toolbar.statusBarView)
            toolbar.ivReturn.setOnClickListener(BackClickListener)
            // Confirm clicks the back arrow in code, so it behaves the same as BackClickListener.
            txtConfirm.setOnClickListener(ReturnButtonClickListener(toolbar))

            // With no extra, obj is null and the views keep their layout defaults.
            val obj = intent?.extras?.getSerializable("payResult") as PayResultBean?
            model.payResult.postValue(obj)
            if (obj != null) {
                txtState.text = obj.state
                // Any state text that lacks 成功 gets the failure icon.
                if (obj.state.contains("成功")) {
                    ivState.setImageResource(R.mipmap.base_ic_success)
                } else {
                    ivState.setImageResource(R.mipmap.base_icon_fail)
                }
                // When UiUtils.isEmpty2 accepts the amount, the view is hidden; otherwise 12.50
                // shows as ￥12.50.
                if (UiUtils.isEmpty2(obj.money)) {
                    txtPayMoney.visibility = View.GONE
                } else {
                    txtPayMoney.text = "￥" + obj.money
                }
            }
        }
    }

}
