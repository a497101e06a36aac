/*
 * Resets or changes a password using a verification code. The account (phone or email) comes from
 * the persisted tel preference, or is typed when none is stored. Requesting a code validates the
 * account, saves it back and calls the presenter; getCodeBack then starts the countdown and keeps
 * the returned code. Confirm checks the form against that code and sends a ResetPwdReq through
 * forgetPwd or changePwd. Either success clears user data and returns to login.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.blankj.utilcode.util.ResourceUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.ResetPwdView
import com.lanlador.myriadcampuses.databinding.ActivityResetPwdBinding
import com.lanlador.myriadcampuses.mvp.bean.request.ResetPwdReq
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.presenter.ResetPwdPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.FormatValidator
import com.lanlador.myriadcampuses.util.formatTel
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.view.CodeCount
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.ext.checkNotNullString
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.SharedPreference

class ResetPwdActivity : BaseMvpActivity<ResetPwdView, ResetPwdPresenter>(), View.OnClickListener,
    ResetPwdView {

    override fun getPresenter(): ResetPwdPresenter {
        return ResetPwdPresenter()
    }

    private val binding by lazy {
        ActivityResetPwdBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Delegated to a shared preference under the key tel, so reads and writes persist. An empty
     * value means no account is known.
     */
    private var tel: String by SharedPreference("tel", "")

    private var count: CodeCount? = null

    /**
     * Holds the code from the last getCodeBack. It stays null until the server answers, and while
     * it is null Confirm is blocked.
     */
    private var code: String? = null

    override fun initView() {
        bindToolBar(this, binding.include.ivBack, binding.include.txtTitle, getString(R.string.str_reset_pass), binding.include.statusBarView)
        binding.txtCode.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnShow.setOnCheckedChangeListener(ResetPwdToggleListener(binding,this))
        // The field is editable only when no tel is stored. Otherwise it shows the stored value,
        // formatted, and is locked.
        binding.editTel.isEnabled = isEmptyText(tel)
        binding.editTel.setText(formatTel(tel))
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.include.ivBack -> ActivityNavigator.finishActivity(this)
            binding.txtCode -> {
                // When the field is locked, the raw stored tel is used rather than the formatted
                // display text.
                val input = if (binding.editTel.isEnabled) binding.editTel.text.toString() else tel
                if (!FormatValidator.isPhone(input) && !FormatValidator.isEmail(input)) {
                    showMsg(getString(R.string.str_input_true_tel))
                    return
                }
                tel = input
                // Runs 60 000 ms in 1 000 ms ticks, so 60 steps. It only starts in getCodeBack,
                // after the server replies.
                count = CodeCount(binding.txtCode, 60 * 1000, 1000)
                mPresenter.getCode(tel)
            }
            binding.btnConfirm -> {
                val pwd = binding.editPwd.text.toString()
                // This local code shadows the field, so the server's value is reached as
                // this.code.
                val code = binding.editCode.text.toString()
                if (isEmptyText(binding.editTel.text.toString())) {
                    showMsg(getString(R.string.user_name_str))
                    return
                }
                // A successful code request must come first: both tel and the server code have to
                // be set.
                if (isEmptyText(tel) || isEmptyText(this.code)) {
                    showMsg(getString(R.string.str_get_code))
                    return
                }
                if (isEmptyText(code)) {
                    showMsg(getString(R.string.str_input_code))
                    return
                }
                if (code != this.code) {
                    showMsg(getString(R.string.str_input_true_code))
                    return
                }
                if (isEmptyText(pwd)) {
                    showMsg(getString(R.string.str_input_new_pass))
                    return
                }
                if (!FormatValidator.isPassword(pwd)) {
                    showMsg(getString(R.string.str_input_pass_toast))
                    return
                }
                // Opened with isForget (from login): forgotten-password flow; otherwise change-password flow
                if (intent.getBooleanExtra("isForget", false)) {
                    checkNotNullString(pwd)
                    mPresenter.forgetPwd(ResetPwdReq(tel, pwd, this@ResetPwdActivity.code))
                } else {
                    checkNotNullString(pwd)
                    mPresenter.changePwd(ResetPwdReq(tel, pwd, this@ResetPwdActivity.code))
                }

            }
        }
    }

    override fun changePwdBack() {
        jump()
    }

    override fun forgetPwdBack() {
        jump()
    }

    override fun getCodeBack(bean: CodeBean?) {
        count?.start()
        showMsg(getString(R.string.str_code_send_success))
        code = bean?.verifyCode
    }

    override fun initLayout(): Int {
        return R.layout.activity_reset_pwd
    }

    /**
     * Both success callbacks use this. It cancels the countdown and clears user data, then
     * finishes every activity so only the login screen remains.
     */
    private fun jump() {
        showMsg(getString(R.string.str_pass_modify_success_to_relogin))
        count?.cancel()
        SharedPreference.clearUserData()
        ActivityNavigator.toActivity(LoginActivity::class.java)
        ActivityNavigator.finishAll()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. For non-Chinese languages, the account and code fields get the
        // email and verify-code icons.
        if (LanguageConfig.getInstance().isNonChineseLanguage()) {
            binding.editTel.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.ic_email), null, null, null)
            binding.editCode.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.ic_verify_code), null, null, null)
        }
    }

    override fun onDestroy() {
        // Cancels any running countdown before the activity is destroyed.
        count?.cancel()
        super.onDestroy()
    }
}
