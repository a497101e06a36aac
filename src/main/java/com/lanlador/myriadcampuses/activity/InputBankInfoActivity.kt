/*
 * Collects the phone number the bank has on file, asks the presenter to send a verification code,
 * and checks what the user types into a code dialog against the code the presenter returns.
 * Tapping the bind button stores and masks the number, requests a code and shows the dialog. The
 * presenter answers through getCodeBack, which saves the code and starts the dialog's countdown.
 * Confirming in the dialog compares the typed text with that saved code.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.InputBankInfoView
import com.lanlador.myriadcampuses.databinding.ActivityInputBankInfoBinding
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.presenter.InputBankInfoPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.createCodeValidateDialog
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.view.CodeValidateDialog

class InputBankInfoActivity : BaseMvpActivity<InputBankInfoView, InputBankInfoPresenter>(), InputBankInfoView {
    /**
     * Assigned only in the bind button handler, which runs before the dialog is first shown, so
     * the dialog's resend button has a number to send.
     */
    private lateinit var tel: String
    /**
     * Stays null until the first code response arrives, so a confirm before that never matches.
     */
    private var code: String? = null

    private var dialog: CodeValidateDialog? = null

    // Inflated reflectively and set as the content view on first access
    private val binding: ActivityInputBankInfoBinding by lazy {
        val inflated = ActivityInputBankInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityInputBankInfoBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initLayout(): Int {
        return R.layout.activity_input_bank_info
    }

    override fun getPresenter(): InputBankInfoPresenter {
        return InputBankInfoPresenter()
    }

    override fun initView() {
        binding.include36.txtTitle.text = "填写银行卡信息"
        binding.include36.ivBack.setOnClickListener { ActivityNavigator.finishCurrentActivity() }
        binding.txtServiceInfo.setOnClickListener { }
        dialog = createCodeValidateDialog(this, "身份验证", "130****0000", "下一步", object : CodeValidateDialog.OnClickListener {
            override fun onYesClick(v: View?, content: String?) {
                if (isEmptyText(content)) {
                    showMsg("请输入验证码")
                    return
                }
                // A mismatch shows no message and leaves the dialog open.
                if (code == content) {
                    showMsg("绑定成功！")
                }
            }

            override fun getCodeClick(v: View?) {
                mPresenter.getCode(tel)
            }
        })
        binding.btnBind.setOnClickListener {
            tel = binding.editTel.text.toString()
            if (isEmptyText(tel)) {
                showMsg("请输入银行预留手机号")
                return@setOnClickListener
            }
            // Digits at positions 3 to 6 are hidden for display, e.g. 13812345678 becomes
            // 138****5678; numbers shorter than 7 characters are shown whole.
            dialog?.setContent(if (tel.length >= 7) tel.replaceRange(3, 7, "****") else tel)
            mPresenter.getCode(tel)
            dialog?.show()
        }
    }

    /**
     * A null response is ignored. Each response reopens the dialog if it was dismissed and
     * restarts the countdown.
     */
    override fun getCodeBack(bean: CodeBean?) {
        bean?.let {
            code = it.verifyCode
            dialog?.let { d ->
                if (!d.isShowing)
                    d.show()
                d.startCountCode()
            }
        }
    }

}
