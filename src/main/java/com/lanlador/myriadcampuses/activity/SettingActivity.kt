/*
 * Runs the settings screen. Taps on its rows open other screens, show confirm dialogs or start
 * presenter requests. The presenter answers through checkUpdateStatusBack and helperTelBack. The
 * phone number and version code stored in SharedPreference set the masked phone text and the
 * version label. The view binding is inflated lazily, and its first use in initView also sets the
 * content view.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.SettingView
import com.lanlador.myriadcampuses.databinding.ActivitySettingBinding
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.mvp.presenter.SettingPresenter
import com.lanlador.myriadcampuses.util.AppVersionHelper
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.DialUtils
import com.lanlador.myriadcampuses.util.createCustomerDialog
import com.lanlador.myriadcampuses.util.getPwdTel
import com.lanlador.myriadcampuses.util.isEmptyString
import com.lanlador.myriadcampuses.view.CustomerDialog
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvp.back.HelperTelBack
import com.valvolia.base_utils.utils.AppVersionUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.view.ToastOptDialog

class SettingActivity : BaseMvpActivity<SettingView, SettingPresenter>(), SettingView, View.OnClickListener {

    /**
     * Backed by the "versionCode" preference, defaulting to 0; initView treats 0 as "nothing
     * stored" and then shows the plain version label.
     */
    private var versionCode: Int by SharedPreference("versionCode", 0)
    /**
     * Backed by the "tel" preference, defaulting to an empty string; it is only displayed after
     * passing through getPwdTel.
     */
    private val tel:String by SharedPreference("tel","")
    /**
     * A null response is dropped without any message.
     */
    override fun checkUpdateStatusBack(back: UpdateBack?) {
        if (back != null) {
            // The comparison is strict, so a server code of 12 against an installed 12 shows the
            // up-to-date message instead of the update flow.
            if (back.appVersionCode > AppVersionHelper.getVersionCode(this)) {
                checkUpdateInfo(back)
            } else {
                showMsg("已是最新版本！！")
            }
        }
    }

    /**
     * A null response is taken to mean the unit has no contact number, so a message is shown and
     * the method returns before building any dialog.
     */
    override fun helperTelBack(back: HelperTelBack?) {
        if (back == null) {
            showMsg(getString(com.lanlador.myriadcampuses.R.string.str_current_unit_no_tel))
            return
        }

        createCustomerDialog(this, getString(com.lanlador.myriadcampuses.R.string.str_contact_us), getString(com.lanlador.myriadcampuses.R.string.str_is_call) + back.data, getString(com.lanlador.myriadcampuses.R.string.str_cancel), getString(com.lanlador.myriadcampuses.R.string.str_contact_services), object : CustomerDialog.OnClickListener {
            override fun onYesClick(view: View?) {
                // If the PHONE permission group is already granted, the dialer opens straight away
                // with the returned number.
                val isOpen = PermissionUtils.isGranted(*PermissionConstants.getPermissions("PHONE"))
                if (isOpen) {
                    startActivity(DialUtils.getDialIntent(back.data))
                } else {
                    // Only allGranted is checked; on any denial the user is told to enable calling
                    // and is sent to the app's settings page rather than asked again.
                    PermissionUtils.permission("PHONE").callback { allGranted, granted, deniedForever, denied ->
                        if (allGranted) {
                            startActivity(DialUtils.getDialIntent(back.data))
                        } else {
                            showMsg(getString(com.lanlador.myriadcampuses.R.string.str_p_open_call_permission))
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    }.request()
                }
            }

            // Cancelling does nothing further here.
            override fun onNoClick(view: View?) {
            }

        }).show()
    }


    override fun getPresenter(): SettingPresenter = SettingPresenter()


    override fun initLayout(): Int = com.lanlador.myriadcampuses.R.layout.activity_setting

    // Inflates the binding on first use and sets its root as the content view
    private val binding by lazy {
        // The generated static inflate(LayoutInflater) is looked up and invoked by reflection; the
        // receiver is null because the method is static.
        val binding = ActivitySettingBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySettingBinding
        setContentView(binding.root)
        binding
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The back icon is made visible before bindToolBar receives it along with the title and
        // status bar views.
        binding.include17.ivBack.visibility = View.VISIBLE
        binding.txtChangeTel.setOnClickListener(this)
        binding.txtChangePwd.setOnClickListener(this)
        binding.txtBussBack.setOnClickListener(this)
        binding.txtClosePay.setOnClickListener(this)
        binding.txtExit.setOnClickListener(this)
        binding.include17.ivBack.setOnClickListener(this)
        binding.txtCheckUpdate.setOnClickListener(this)

        bindToolBar(this, binding.include17.ivBack, binding.include17.txtTitle, getString(com.lanlador.myriadcampuses.R.string.str_set), binding.include17.statusBarView)

        binding.txtUserTel.text = tel.getPwdTel()
        UiUtils.setVisibleOrGoneByEnable(binding.txtChangeTel)
        UiUtils.setVisibleOrGoneByEnable(binding.txtBussBack)
        UiUtils.setVisibleOrGoneByEnable(binding.txtClosePay)
        UiUtils.setVisibleOrGoneByEnable(binding.txtContract)
        // This runs after the visibility call above, so an empty officeId always hides the contact
        // row.
        if(officeId.isEmptyString()){
            binding.txtContract.visibility = View.GONE
        }

        // The helper number is requested for the current officeId, and the reply arrives in
        // helperTelBack.
        binding.txtContract.setOnClickListener {
            mPresenter.getHelperTel(officeId)
        }
        // The label gets the "latest" suffix only when a stored code exists and does not exceed
        // the installed one. For example, stored 5 with installed 5 adds the suffix, while stored
        // 6 with installed 5, or stored 0, shows the plain label.
        if (versionCode != 0 && versionCode <= AppVersionUtils.getVersionCode(this)) {
            binding.txtVersion.text = getString(com.lanlador.myriadcampuses.R.string.str_now_version) + "：v" + AppVersionUtils.getVersionName(this) + "(" + getString(com.lanlador.myriadcampuses.R.string.str_latest_version) + ")"
        } else {
            binding.txtVersion.text = getString(com.lanlador.myriadcampuses.R.string.str_now_version) + "：v" + AppVersionUtils.getVersionName(this)
        }
    }

    override fun onClick(view: View?) {
        // Each branch compares the clicked view with a binding view by equality, so a null view
        // matches no branch.
        when (view) {
            binding.txtCheckUpdate -> {
                // The check is sent with 0 and the installed version name; the result comes back
                // through checkUpdateStatusBack.
                mPresenter.checkUpdate(UpdateReq(0, AppVersionHelper.getVersionName(this)))
            }

            binding.txtChangeTel -> {
                // Confirming leads to SendCodeActivity. Declining opens a second dialog offering a
                // change that needs approval.
                UiUtils.createOptDialog(this,getStringRes(com.lanlador.myriadcampuses.R.string.str_change_bind_tel),getString(com.lanlador.myriadcampuses.R.string.str_old_tel_send_code_toast,tel.getPwdTel()),getStringRes(com.lanlador.myriadcampuses.R.string.str_can_not),getStringRes(com.lanlador.myriadcampuses.R.string.str_can),object : ToastOptDialog.OnClickListener {
                    override fun onYesClick(view: View?) {
                        ActivityNavigator.startActivity(SendCodeActivity::class.java)
                    }

                    override fun onNoClick(view: View?) {
                        // userType "3" maps to a direct-superior label and "4" to a counselor
                        // label; every other value, null included, maps to the system label used
                        // in the approval tip.
                        val mUserType =when(userType){
                            "3"->"直接上级"
                            "4"->"辅导员"
                            else ->{"系统"}
                        }
                        UiUtils.createOptDialog(this@SettingActivity,getStringRes(com.lanlador.myriadcampuses.R.string.str_wx_tip),getString(com.lanlador.myriadcampuses.R.string.str_fdy_pending_tip,mUserType),getStringRes(com.lanlador.myriadcampuses.R.string.str_cancel),getStringRes(com.lanlador.myriadcampuses.R.string.str_continue),object : ToastOptDialog.OnClickListener {
                            override fun onYesClick(view: View?) {
                                val bundle = Bundle()
                                // The isNeedPending flag tells ChangeTelActivity that this change
                                // goes through approval.
                                bundle.putBoolean("isNeedPending",true)
                                ActivityNavigator.startActivityWithExtras(bundle,ChangeTelActivity::class.java)
                            }

                            override fun onNoClick(view: View?) {
                            }

                        }).show()
                    }

                }).show()

            }

            binding.txtChangePwd -> {
                ActivityNavigator.startActivity(ChangePasswordActivity::class.java)
            }
            binding.txtBussBack -> {
                ActivityNavigator.startActivity(BussBackListActivity::class.java)
            }

            binding.txtClosePay -> {
                ActivityNavigator.startActivity(ClosePayActivity::class.java)
            }

            binding.include17.ivBack -> {
                ActivityNavigator.finishActivity(this@SettingActivity)
            }

            binding.txtExit -> {
                // All stored preferences, including tel and versionCode, are cleared before the
                // login screen starts. The other activities are finished after the login activity
                // has been launched.
                SharedPreference.clearAll()
                ActivityNavigator.startActivity(LoginActivity::class.java)
                ActivityNavigator.finishOtherActivities()
            }
        }
    }

}
