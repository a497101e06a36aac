/*
 * Lets the user set a payment password after confirming a code requested for the phone number
 * stored under "tel". initView wires the toolbar, buttons and show-password toggle and fills
 * editTel with the formatted number. A tap on txtCode asks the presenter for a code, and
 * getCodeBack keeps the returned code and starts the CodeCount built on that tap. Confirming
 * checks the inputs against that kept code before passing tel, password and code to the presenter,
 * whose setPayPwdBack ends the flow through the back button.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.SetPayPwdView
import com.lanlador.myriadcampuses.databinding.ActivitySetPayPwdBinding
import com.lanlador.myriadcampuses.mvp.bean.request.SetPayPwdReq
import com.lanlador.myriadcampuses.mvp.presenter.SetPayPwdPresenter
import com.lanlador.myriadcampuses.util.formatTel
import com.lanlador.myriadcampuses.view.CodeCount
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.ext.checkNotNullString
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.IdCardUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils

@Route(path = "/main/SetPayPwdActivity")
class SetPayPwdActivity : BaseMvpActivity<SetPayPwdView, SetPayPwdPresenter>(), SetPayPwdView, View.OnClickListener {
    /**
     * Inflated on first access, which also sets it as the content view, so initView's first use of
     * binding is what puts the layout on screen.
     */
    private val binding by lazy {
        ActivitySetPayPwdBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Read from shared preferences with an empty default, so without a saved number the isMobile
     * check fails and no code can be requested.
     */
    private val tel by SharedPreference("tel", "")
    /**
     * Created on each valid code request, started only when the presenter reports the code as
     * sent, and cancelled on success or destroy.
     */
    private var count: CodeCount? = null


    override fun getPresenter(): SetPayPwdPresenter {
        return SetPayPwdPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_set_pay_pwd
    }

    /**
     * Code returned by the server; it stays null until getCodeBack runs, and while null the
     * confirm button stops at the "get code" message.
     */
    private var code: String? = null

    override fun getCodeBack(codeStr: String) {
        count?.start()
        showMsg(getString(R.string.str_code_send_success))
        code = codeStr
    }

    override fun initView() {
        binding.run {
            include.run {
                bindToolBar(
                    this@SetPayPwdActivity,
                    ivBack,
                    txtTitle,
                    getString(R.string.str_pay_pass),
                    statusBarView
                )
                ivBack.setOnClickListener(this@SetPayPwdActivity)
            }

            txtCode.setOnClickListener(this@SetPayPwdActivity)
            btnConfirm.setOnClickListener(this@SetPayPwdActivity)
            btnShow.setOnCheckedChangeListener(PayPwdToggleListener(binding, this@SetPayPwdActivity))

            editTel.setText(formatTel(tel))
        }

    }

    override fun onClick(view: View?) {
        binding.run {
            when (view) {
                include.ivBack -> {
                    ActivityUtils.finishTopActivity()
                }
                txtCode -> {
                    // The number is validated before anything is sent; count is assigned here but
                    // only started in getCodeBack.
                    if (IdCardUtils.isMobile(tel)) {
                        count = CodeCount(txtCode, 60000, 1000)
                        mPresenter.getCode()
                    } else {
                        showMsg(getString(R.string.str_input_true_tel))
                    }

                }
                btnConfirm -> {
                    val pwd = editPwd.text.toString()
                    val code = editCode.text.toString()
                    if (UiUtils.isEmpty2(editTel.text.toString())) {
                        showMsg(getString(R.string.user_name_str))
                        return
                    }

                    // Checks run in order and stop at the first failure; a typed "1234" against a
                    // kept "4321" stops at the mismatch before the password is examined.
                    if (UiUtils.isEmpty2(tel) || UiUtils.isEmpty2(this@SetPayPwdActivity.code)) {
                        showMsg(getString(R.string.str_get_code))
                        return
                    }
                    if (UiUtils.isEmpty2(code)) {
                        showMsg(getString(R.string.str_input_code))
                        return
                    }
                    if (code != this@SetPayPwdActivity.code) {
                        showMsg(getString(R.string.str_input_true_code))
                        return
                    }
                    if (UiUtils.isEmpty2(pwd)) {
                        showMsg(getString(R.string.str_input_new_pass))
                        return
                    }
                    // Only the length is checked here, so any six characters pass.
                    if (pwd.length != 6) {
                        showMsg(getString(R.string.str_input_6_num_pass))
                        return
                    }
                    checkNotNullString(pwd)
                    mPresenter.setPayPwd(SetPayPwdReq(tel, pwd, this@SetPayPwdActivity.code))
                }
            }
        }
    }

    override fun setPayPwdBack() {
        showMsg(getString(R.string.str_opt_success))
        count?.cancel()
        isSetPayPwd = true
        // Reusing the back button's click finishes the top activity as a manual tap would.
        binding.include.ivBack.callOnClick()
    }

    override fun onDestroy() {
        count?.cancel()
        super.onDestroy()
    }
}
