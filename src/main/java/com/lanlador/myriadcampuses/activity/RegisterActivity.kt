/*
 * Drives account registration: the user asks for a verification code for a phone number or email,
 * then submits a password and the received code through RegisterPresenter. The presenter answers
 * through getCodeBack and registerBack, which this activity implements as RegisterView. State
 * passes through fields: onClick stores tel and creates count before asking for a code,
 * getCodeBack starts count and keeps the returned code, and the confirm branch checks the typed
 * values against both before registering. On success it closes and opens BindActivity; count is
 * cancelled on success and on destroy.
 */
package com.lanlador.myriadcampuses.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ResourceUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.databinding.ActivityRegisterBinding
import com.lanlador.myriadcampuses.mvp.contract.RegisterView
import com.lanlador.myriadcampuses.mvp.bean.request.RegisterReq
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.presenter.RegisterPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.FormatValidator
import com.lanlador.myriadcampuses.util.isEmptyStr
import com.lanlador.myriadcampuses.view.CodeCount
import com.valvolia.base_utils.ext.checkNotNullString
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.SharedPreference
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.base_utils.utils.StatusBarUtils

class RegisterActivity : BaseMvpActivity<RegisterView, RegisterPresenter>(), View.OnClickListener,
    RegisterView {

    // Inflated through reflection and set as the content view on first access
    private val binding: ActivityRegisterBinding by lazy {
        val inflated = ActivityRegisterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRegisterBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Created anew on each valid code request and started only when the code reply arrives;
     * cancelled in registerBack and onDestroy.
     */
    private var count: CodeCount? = null

    /**
     * Address captured when a code is requested; registration sends this value, not the field's
     * current text.
     */
    private var tel: String? = null

    /**
     * Delegated to SharedPreference under key "type"; registerBack writes "1".
     */
    private var type by SharedPreference("type", "")

    /**
     * Code returned by the server; it stays null until getCodeBack runs with a non-null bean, and
     * while null the confirm button stops at the get-code message.
     */
    private var code: String? = null

    /**
     * Runs after getCode succeeds; count exists by then because onClick creates it just before
     * calling getCode.
     */
    override fun getCodeBack(bean: CodeBean?) {
        count?.start()
        showMsg(getString(R.string.str_code_send_success))
        code = bean?.verifyCode
    }

    override fun initView() {
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.run {
            ivBack.setOnClickListener(this@RegisterActivity)
            txtCode.setOnClickListener(this@RegisterActivity)
            btnConfirm.setOnClickListener(this@RegisterActivity)
            btnShow.setOnCheckedChangeListener(PasswordToggleListener(binding))
            // Non-Chinese locales get email and code icons on the inputs; otherwise toLogin is
            // built from two spans, the prompt in color66 and the login link in colorPrimary.
            if (LanguageConfig.getInstance().isNonChineseLanguage()) {
                val emailIcon=ResourceUtils.getDrawable(R.drawable.ic_email)
                val codeIcon=ResourceUtils.getDrawable(R.drawable.ic_verify_code)
                editTel.setCompoundDrawablesWithIntrinsicBounds(emailIcon, null, null, null)
                editCode.setCompoundDrawablesWithIntrinsicBounds(codeIcon, null, null, null)
            } else {
                val builder = SpanUtils.with(toLogin)
                builder.append(getString(R.string.str_have_id)).setForegroundColor(
                    ContextCompat.getColor(
                        this@RegisterActivity, R.color.color66
                    )
                )
                builder.append(getString(R.string.str_to_login)).setForegroundColor(
                    ContextCompat.getColor(
                        this@RegisterActivity, R.color.colorPrimary
                    )
                )
                builder.create()
            }
            topView.setOnClickListener {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Tapping the top area hides the keyboard, but only when a focused view has a
                // window token.
                if (currentFocus?.windowToken != null)
                    imm.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
            }
            toLogin.setOnClickListener(BackClickListener.instance)


        }
    }

    override fun getPresenter(): RegisterPresenter = RegisterPresenter()

    override fun initLayout(): Int = R.layout.activity_register

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> {
                ActivityNavigator.finishCurrent()
            }
            binding.txtCode -> {
                tel = binding.editTel.text.toString()
                // Accepts either a mobile number or an email; anything else shows a hint and
                // requests nothing.
                if (FormatValidator.isMobile(tel) || FormatValidator.isEmail(tel)) {

                    count =
                        CodeCount(
                            binding.txtCode,
                            60000,
                            1000
                        )
                    mPresenter.getCode(tel)
                } else {
                    showMsg(getString(R.string.str_input_true_tel))
                }
            }
            binding.btnConfirm -> {
                val pass = binding.editPwd.text.toString()
                val msgCode = binding.editCode.text.toString()
                if (isEmptyStr(binding.editTel.text.toString())) {
                    showMsg(getString(R.string.user_name_str))
                    return
                }
                // Requires an earlier successful code request: tel is set when the code is
                // requested and code when the reply arrives.
                if (isEmptyStr(tel) || isEmptyStr(code)) {
                    showMsg(getString(R.string.str_get_code))
                    return
                }

                if (isEmptyStr(msgCode)) {
                    showMsg(getString(R.string.str_input_code))
                    return
                }
                // The typed code must match the stored code exactly, so "1234" passes against
                // "1234" while " 1234" fails, since no trimming is done.
                if (msgCode != code) {
                    showMsg(getString(R.string.str_input_true_code))
                    return
                }
                if (isEmptyStr(pass)) {
                    showMsg(getString(R.string.str_input_login_pass))
                    return
                }
                if (!FormatValidator.isValidPassword(pass)) {
                    showMsg(getString(R.string.str_input_pass_toast))
                    return
                }

                checkNotNullString(pass)
                checkNotNullString(pass)
                // The same password fills both regpsw and regConfirmPsw, as only editPwd is read.
                mPresenter.register(
                    RegisterReq(
                        tel = tel, regpsw = pass, regConfirmPsw = pass, validCode = code
                    )
                )

            }
        }
    }

    override fun registerBack() {
        showMsg(getString(R.string.str_register_success_to_bind))
        count?.cancel()
        // Finishes this screen, sets type to "1", and opens BindActivity with isRegister set to
        // true.
        ActivityNavigator.finishActivity(this)
        val bundle = Bundle()
        type = "1"
        bundle.putBoolean("isRegister", true)
        ActivityNavigator.startActivity(bundle, BindActivity::class.java)

    }

    override fun onDestroy() {
        count?.cancel()
        super.onDestroy()
    }
}
