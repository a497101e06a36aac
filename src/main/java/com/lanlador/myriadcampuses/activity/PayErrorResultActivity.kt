/*
 * Shows a payment outcome passed as a serializable PayResultBean under the key payResult: state
 * text, a success or failure icon, the amount and extra info. The toolbar hides its back icon and
 * offers only a finish text that runs BackClickListener. With no bean in the extras, the payment
 * views keep their layout defaults.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityPayErrorResultBinding
import com.lanlador.myriadcampuses.util.isEmptyString
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.bindToolBar

/**
 * 支付结果页(失败订单)
 */
class PayErrorResultActivity : BaseActivity() {
    private val binding by lazy { ActivityPayErrorResultBinding.inflate(layoutInflater).apply { setContentView(root) } }

    /**
     * 初始化UI
     */
    override fun initView() {
        binding.include3.apply {
            //设置返回按钮不可见
            ivBack.visibility = View.INVISIBLE
            bindToolBar(this@PayErrorResultActivity, ivBack, txtTitle, getString(R.string.str_pay_result), statusBarView)
            txtRight.text = getString(R.string.str_finish)
            txtRight.setTextColor(ContextCompat.getColor(this@PayErrorResultActivity, R.color.colorPrimary))
            txtRight.setOnClickListener(BackClickListener)
        }
        val payResult = intent?.extras?.getSerializable("payResult") as PayResultBean?
        if (payResult != null) {
            binding.txtPayState.text = payResult.state
            // The icon depends on whether the state text contains the localized success string. A
            // state holding that string gets the success icon, and any other state gets the fail
            // icon.
            if (payResult.state.contains(getString(R.string.str_success))) {
                binding.imgPayState.setImageResource(R.mipmap.base_ic_success)
            } else
                binding.imgPayState.setImageResource(R.mipmap.base_icon_fail)
            // An empty money value hides the amount view instead of leaving a blank line.
            if (isEmptyString(payResult.money))
                binding.txtPayMoney.visibility = View.GONE
            else
                binding.txtPayMoney.text = payResult.money
            binding.txtPayInfo.text = payResult.info
        }
    }

    /**
     * 设置布局
     */
    override fun initLayout(): Int = R.layout.activity_pay_error_result
}
