/*
 * Shows a door-access QR code. On start and on each tap of the code image, it asks the view model
 * for a code, passing the loading view along. Each value the model publishes in code is turned
 * into a bitmap with the app logo, with the loading view shown while it is built, and then placed
 * into the image view. Every resume also calls checkOpenFace on the model.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.api.launch
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.databinding.ActivityAccessControlBinding
import com.valvolia.entrepreneurship.model.AccessControlViewModel

class AccessControlActivity : BaseVmDbActivity<AccessControlViewModel, ActivityAccessControlBinding>() {

    private val model: AccessControlViewModel by viewModels()

    /**
     * Being nested, it can read the activity's private model, and a tap repeats exactly the
     * request that initView makes.
     */
    private class QrRefreshClickListener(private val binding: ActivityAccessControlBinding, private val activity: AccessControlActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            activity.model.getQRCode("",binding.loadingView)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = model
        StatusBarUtils.setStatusBarDarkFont(this, false)
        bindToolBar(this, mDatabind.ivBack, mDatabind.txtTitle, "门禁", mDatabind.statusBarView)
        model.getQRCode("", mDatabind.loadingView)
        mDatabind.ivCode.setOnClickListener(QrRefreshClickListener(mDatabind, this))
    }

    override fun createObserver() {

        model.code.observe(this, {
            model.launch({
                mDatabind.loadingView.show()
                UiUtils.createQrBitmap(it, 232, R.mipmap.ic_logo)
            }, {
                mDatabind.ivCode.setImageBitmap(it)
                mDatabind.loadingView.hide()
            })
        })
    }

    override fun layoutId(): Int = R.layout.activity_access_control

    override fun onResume() {
        super.onResume()
        model.checkOpenFace()
    }
}
