/*
 * Shows the outcome of a payment, passed in as a PayResultBean under the "payResult" extra and
 * placed in bean by ARouter injection. The right title button sets the shared LanguageConfig flag,
 * which LifeServicesActivity checks on resume to reload its records. It then closes the activities
 * registered with ActivityUtils, this one included.
 */
package com.lanlador.life.services.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlador.life.services.R
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils

@Route(path = "/pay/PayResultInfoActivity")
class PayResultInfoActivity : BaseActivity() {
    override fun initLayout(): Int = R.layout.activity_pay_result_info

    override fun initView() {
        initTitleToolBar("付款结果", false)
        // Must run before bean is read below; otherwise bean is still null and no field is filled.
        ARouter.getInstance().inject(this)
        // Registering here is what lets finishActivities close this screen.
        ActivityUtils.addActivity(this)
        val view = findViewById<TextView>(R.id.txt_title_right)
        view.text = "完成"
        view.setOnClickListener {
            LanguageConfig.getInstance().isEnabled = true
            ActivityUtils.finishActivities()
        }
        bean?.let {
            findViewById<TextView>(R.id.txt_pay_state).text = it.state
            // Picks the icon by text: a state containing "成功", such as "支付成功", gets the success
            // icon, and every other state gets the failure icon.
            if (it.state.contains("成功")) {
                findViewById<AppCompatImageView>(R.id.img_pay_state).setImageResource(R.mipmap.base_ic_success)
            } else {
                findViewById<AppCompatImageView>(R.id.img_pay_state).setImageResource(R.mipmap.base_icon_fail)
            }
            // The amount line is hidden, not left blank, when UiUtils.isEmpty2 reports money as
            // empty.
            if (UiUtils.isEmpty2(it.money)) {
                findViewById<TextView>(R.id.txt_pay_money).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.txt_pay_money).text = it.money
            }
            findViewById<TextView>(R.id.txt_pay_info).text = it.info
        }
    }

    @Autowired(name = "payResult")
    @JvmField
    var bean: PayResultBean? = null

}
