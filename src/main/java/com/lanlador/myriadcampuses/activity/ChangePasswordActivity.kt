/*
 * Shows a menu with two entries. Tapping the login-password entry opens ResetPwdActivity through
 * LoginPwdClick, and tapping the pay-password entry opens SetPayPwdActivity through PayPwdClick.
 * Before the listener is set, UiUtils decides the visibility of the pay-password entry and of
 * textView6 from each view's own state.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityChangePasswordBinding
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.UiUtils

class ChangePasswordActivity : BaseActivity() {
    private val binding: ActivityChangePasswordBinding by lazy {
        ActivityChangePasswordBinding.inflate(layoutInflater)
                .apply { setContentView(root) }
    }

    override fun initView() {
        binding.apply {
            include41.run {
                bindToolBar(
                        this@ChangePasswordActivity,
                        ivBack, txtTitle, getString(R.string.str_modify_pass), statusBarView
                )
            }

            txtLoginPwd.setOnClickListener(LoginPwdClick)

            txtPayPwd.run {
                // The visibility is decided from the view's state as set in the layout, so this
                // row can be absent from the screen.
                UiUtils.setVisibleOrGoneByEnable(this)
            }

            textView6.run {
                UiUtils.setVisibleOrGoneByEnable(this)
            }

            // Set even if the row was hidden above, in which case it receives no taps.
            txtPayPwd.setOnClickListener(PayPwdClick)

        }
    }

    override fun initLayout(): Int = R.layout.activity_change_password
}
