/*
 * Sends a verification code to the stored phone number before the number can be changed. tel is
 * read from the shared preference, and tapping send asks the presenter for a code. getCodeBack
 * then starts the countdown, shows the masked number and stores the returned code in code. The
 * code input fills inputCode once it is complete, and NextClickListener compares the two when Next
 * is pressed.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.SendCodeView
import com.lanlador.myriadcampuses.databinding.ActivitySendCodeBinding
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.presenter.SendCodePresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.view.CodeCount
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.view.CodeInput

class SendCodeActivity : BaseMvpActivity<SendCodeView, SendCodePresenter>(), SendCodeView {

    override fun getPresenter(): SendCodePresenter {
        return SendCodePresenter()
    }

    private val binding by lazy {
        ActivitySendCodeBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Persisted under the key tel. An empty value sends the user back to login in initView.
     */
    private var tel: String by SharedPreference("tel", "")

    /**
     * Read by NextClickListener. It stays null until getCodeBack sets it from the response.
     */
    var code: String? = null

    /**
     * Set only when the code input reports completion, so a partly typed code leaves it unchanged.
     */
    var inputCode: String? = null

    /**
     * Lazy, so the timer is built on first use, after the binding exists: 60 000 ms in 1 000 ms
     * ticks.
     */
    private val count by lazy {
        CodeCount(binding.txtSend, 60 * 1000, 1000)
    }

    @SuppressLint("SetTextI18n")
    override fun getCodeBack(bean: CodeBean?) {
        count.start()
        showMsg(getString(R.string.str_code_send_success))
        // Mask the middle digits of the phone number
        binding.txtToast.text = getString(R.string.str_code_send_to) + tel.replaceRange(3, 7, "****")
        code = bean?.verifyCode
    }

    override fun initView() {
        // With no stored number, the session is cleared and the app returns to login. The setup
        // below still runs on this activity.
        if (isEmptyText(tel)) {
            SharedPreference.clearUserData()
            ActivityNavigator.toActivity(LoginActivity::class.java)
            ActivityNavigator.finishAll()
        }
        StatusBarUtils.setLightMode(this, false)
        bindToolBar(this, binding.ivBack, binding.txtTitle, getString(R.string.str_change_bind_tel), binding.statusBarView)

        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Stops the countdown before this screen is finished.
                count.cancel()
                ActivityNavigator.finishCurrent()
            }

        })
        binding.txtSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mPresenter.sendCode(tel)
            }

        })
        binding.editCode.setOnCompleteListener(object : CodeInput.Listener {
            override fun onComplete(content: String?) {
                inputCode = content
            }

        })
        binding.btnNext.setOnClickListener(NextClickListener(binding,this))
    }


    override fun initLayout(): Int {
        return R.layout.activity_send_code
    }

    override fun onDestroy() {
        count.cancel()
        super.onDestroy()
    }


}
