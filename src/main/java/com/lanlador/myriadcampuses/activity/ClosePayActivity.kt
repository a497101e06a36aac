/*
 * Screen that switches the password-free small payment on or off. initView loads the current state
 * and the limit text through the presenter. The button then takes one of three paths. With no pay
 * password set, it prompts the user to set one. When the feature is on, it asks for state "0"
 * directly. When it is off, it opens a password entry, and only a successful check leads to state
 * "1". Each state callback stores pwdFreeStatus in isOpen and restyles the screen through
 * updateOptState.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.databinding.ActivityClosePayBinding
import com.lanlador.myriadcampuses.mvp.contract.ClosePayView
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayOpenBean
import com.lanlador.myriadcampuses.mvp.presenter.ClosePayPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.DateUtils
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.SelectPopupWindow
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastOptDialog

class ClosePayActivity : BaseMvpActivity<ClosePayView, ClosePayPresenter>(), ClosePayView, View.OnClickListener {

    /**
     * Calls the binding class's static inflate(LayoutInflater) by reflection. The first read of
     * binding also calls setContentView with its root, so the layout is attached on first use.
     */
    private val binding by lazy {
        ActivityClosePayBinding::class.java.getMethod("inflate",
                LayoutInflater::class.java)
                .invoke(null, layoutInflater)
                .apply {
                    setContentView((this as ActivityClosePayBinding).root)
                } as ActivityClosePayBinding
    }

    override fun getPresenter(): ClosePayPresenter = ClosePayPresenter()

    override fun initLayout(): Int = R.layout.activity_close_pay

    private fun showInputPwdDialog() {
        UiUtils.createPopupWindow(this, object : SelectPopupWindow.OnPopWindowClickListener {
            // The password is checked only when isDone is true; a partial entry sends nothing.
            override fun onPopWindowClickListener(psw: String, isDone: Boolean) {
                if (isDone) {
                    mPresenter.checkPayPwd(psw)
                }
            }
        }).show()
    }

    private fun showSetPwdHint() {
        val content = getString(R.string.str_set_pay_pass_content)
        val toSet = getString(R.string.str_to_set)
        val dialog = UiUtils.createConfirmDialog(this, "", content,
                toSet, SetPayPwdClickListener())
        dialog.show()
    }



    /**
     * A null bean leaves isOpen and the UI untouched. Only a status of 1 counts as open; any other
     * number shows the closed style.
     */
    override fun checkMinPayOpenBack(bean: MinPayOpenBean?) {
        bean?.let {
            isOpen = it.pwdFreeStatus.toInt()
            binding.txtOpenTime.text = DateUtils.formatTime(it.setTime, DateUtils.getDefaultPattern())
            updateOptState(isOpen == 1)
        }
    }

    /**
     * Runs after either a close request or an open request. The toast is chosen from the returned
     * status, not from the request that was sent.
     */
    override fun changeMinPayStateBack(bean: MinPayOpenBean?) {
        bean?.let {
            binding.txtOpenTime.text = DateUtils.formatTime(it.setTime, DateUtils.getDefaultPattern())
            isOpen = it.pwdFreeStatus.toInt()
            showMsg(getString(if (isOpen == 1) R.string.str_open_feed_pay_success else R.string.str_feed_pay_closed))
            updateOptState(isOpen == 1)
        }

    }

    /**
     * Opening is requested only after the presenter confirms the password.
     */
    override fun checkPayPwdBack() {
        mPresenter.changeMinPayState("1")
    }

    @SuppressLint("SetTextI18n")
    override fun closePayInfoBack(back: MinPayInfoBack?) {
        // A totalLimitType of 1 picks str_feed_pay_1, and any other value picks str_feed_pay_2.
        // Both strings are formatted with the single limit and then the total limit.
        back?.let {
            binding.txtClosePayInfo.text =
                    getString(if (it.totalLimitType == 1) R.string.str_feed_pay_1 else R.string.str_feed_pay_2,
                            it.singleAmountLimit, it.totalAmountLimit)
        }
    }

    /**
     * When closed, the info block is hidden and the button becomes a filled "confirm open" button.
     * When open, the info block is shown and the button becomes an outlined "close service"
     * button.
     */
    private fun updateOptState(isOpen: Boolean) {
        if (!isOpen) {
            binding.conInfo.visibility = View.GONE
            binding.btnOpt.text = getString(R.string.str_confirm_open)
            binding.btnOpt.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            binding.btnOpt.setBackgroundResource(R.drawable.touch_accent_base)
        } else {
            binding.conInfo.visibility = View.VISIBLE
            binding.btnOpt.text = getString(R.string.str_close_service)
            binding.btnOpt.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.btnOpt.setBackgroundResource(R.drawable.base_arc_btn_broder_bg)
        }
    }

    override fun initView() {
        binding.include40.ivBack.setOnClickListener(this)
        binding.btnOpt.setOnClickListener(this)
        bindToolBar(this, binding.include40.ivBack, binding.include40.txtTitle, getString(R.string.str_small_feed_pay), binding.include40.statusBarView)
        mPresenter.checkMinPayOpen()
        mPresenter.loadClosePayInfo()
    }


    override fun onClick(v: View?) {
        if (v == binding.include40.ivBack) {
            ActivityNavigator.finishActivity(this)
        } else if (v == binding.btnOpt) {
           // With a pay password set and isOpen 1, the service is closed without a password.
           // Opening always passes through the password dialog.
           if (isSetPayPwd) {
               if (isOpen == 1) {
                   mPresenter.changeMinPayState("0")
               } else {
                   showInputPwdDialog()
               }
           } else {
               showSetPwdHint()
           }
        }
    }

    override fun showPwdErrorDialog() {
        UiUtils.createOptDialog(
            this,
            getString(R.string.str_pass_error),
            getString(R.string.str_input_pass_error),
            getString(R.string.forget_pwd_str),
            getString(R.string.str_re_input),
            object : ToastOptDialog.OnClickListener {
                // Reopens password entry so the user can try again.
                override fun onYesClick(v: View?) {
                    showInputPwdDialog()
                }

                // Leads to the screen for setting the pay password.
                override fun onNoClick(v: View?) {
                    ActivityNavigator.startActivity(com.lanlador.myriadcampuses.activity.SetPayPwdActivity::class.java)
                }
            }
        ).show()
    }

    class SetPayPwdClickListener : ToastConfirmDialog.OnClickListener {
        override fun onYesClick(v: View) {
            ActivityNavigator.startActivity(SetPayPwdActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from SetPayPwdActivity re-reads isSetPayPwd and
        // can enable the button. While no password is set, the hint dialog is shown again on each
        // resume.
        binding.btnOpt.isEnabled = isSetPayPwd
        if (!isSetPayPwd) {
            showSetPwdHint()
        }
    }

}
