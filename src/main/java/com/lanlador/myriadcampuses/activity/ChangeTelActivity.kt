/*
 * Lets the user bind a new phone number by requesting a verification code and then confirming it
 * through ChangeTelPresenter, whose results come back through the ChangeTelView callbacks below. A
 * code request stores the typed number in tel. getCodeBack then starts the countdown and keeps the
 * returned code. Confirm checks the typed code and number against those stored values on the
 * device before calling changeTel or resetTel; the intent extra "isNeedPending" picks which. A
 * resetTel result shows a dialog that closes the screen.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.ChangeTelView
import com.lanlador.myriadcampuses.databinding.ActivityChangeTelBinding
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.presenter.ChangeTelPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.FormatValidator
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.view.CodeCount
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog

class ChangeTelActivity : BaseMvpActivity<ChangeTelView, ChangeTelPresenter>(), View.OnClickListener,
    ChangeTelView {

    // Inflates the binding reflectively and sets it as the content view on first access
    private val binding by lazy {
        val inflated = ActivityChangeTelBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityChangeTelBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Set only when a code is requested, so confirm can reject a number edited after the code was
     * sent.
     */
    private var tel: String? = null
    /**
     * Filled only by getCodeBack; stays null until a code response arrives.
     */
    private var code: String? = null

    /**
     * Built on first use with 60 * 1000 = 60000 and 1000; started only in getCodeBack and
     * cancelled on back and in onDestroy.
     */
    private val count by lazy { CodeCount(binding.txtCode, 60 * 1000, 1000) }

    private val flag by lazy { intent?.extras?.getBoolean("isNeedPending", false) }

    override fun getPresenter(): ChangeTelPresenter {
        return ChangeTelPresenter()
    }

    override fun initView() {
        StatusBarUtils.setStatusBarMode(this, false)
        bindToolBar(
            this,
            binding.ivBack,
            binding.txtTitle,
            getString(R.string.str_change_bind_tel),
            binding.statusBarView
        )
        binding.ivBack.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.txtCode.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> {
                count.cancel()
                ActivityNavigator.finishActivity(this)
            }

            binding.txtCode -> {
                tel = binding.editTel.text.toString()

                if (tel.isEmptyText()) {
                    showMsg(getString(R.string.str_p_input_new_bind_tel))
                    return
                }

                if (!FormatValidator.isMobileNumber(tel) && !FormatValidator.isPhoneNumber(tel)) {
                    showMsg(getString(R.string.str_input_true_tel))
                    return
                }

                mPresenter.getCode(tel)
            }

            binding.btnConfirm -> {
                val mCode = binding.editCode.text.toString()
                val mTel = binding.editTel.text.toString()

                if (mCode.isEmptyText()) {
                    showMsg(getString(R.string.str_input_code))
                    return
                }

                // A comparison on the device: if verifyCode came back null, code is null and every
                // non-empty entry fails here.
                if (mCode != code) {
                    showMsg(getString(R.string.str_input_true_code))
                    return
                }

                // For example, requesting a code for one number and then typing another into the
                // field is rejected here.
                if (tel != mTel) {
                    showMsg(getString(R.string.str_other_tel))
                    return
                }

                if (flag == null || flag == false) {
                    // After the check above, tel equals the field text, which is never null, so
                    // tel!! cannot throw.
                    mPresenter.changeTel(tel!!, mCode)
                } else {
                    mPresenter.resetTel(tel!!, mCode, officeId)
                }
            }
        }
    }

    override fun getCodeBack(codeBean: CodeBean?) {
        // The countdown starts only after the presenter reports the code as sent, not when the
        // button is tapped.
        count.start()
        showMsg(getString(R.string.str_code_send_success))
        code = codeBean?.verifyCode
    }

    override fun changeTelBack(baseBean: Any?) {
        // A non-null result resubmits the same number and stored code as a resetTel request, which
        // ends in the pending dialog; only a null result clears the user data, opens LoginActivity
        // and finishes every activity.
        if (baseBean != null) {
            code?.let { mPresenter.resetTel(tel!!, it, officeId) }
        } else {
            showMsg(getString(R.string.str_modify_success_to_login))
            SharedPreference.clearUserData()
            ActivityNavigator.startActivityOf(LoginActivity::class.java)
            ActivityNavigator.finishAll()
        }

    }

    override fun resetTelReqBack(baseBean: Any?) {
        UiUtils.createConfirmDialog(
            this,
            getString(R.string.str_waiting_pending),
            getString(R.string.str_fdy_pending_toast),
            getString(R.string.str_i_known),
            object : ToastConfirmDialog.OnClickListener {
                override fun onYesClick(v: View) {
                    ActivityNavigator.finishActivity(this@ChangeTelActivity)
                }
            }).show()
    }

    override fun initLayout(): Int {
        return R.layout.activity_change_tel
    }

    /**
     * Cancels any countdown still running when the screen goes away by a path other than the back
     * button.
     */
    override fun onDestroy() {
        count.cancel()
        super.onDestroy()
    }

}
