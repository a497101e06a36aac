/*
 * Shows the photo requirements screen with the generic BaseModel and only sets up the toolbar.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.databinding.ActivityFaceAuthPicStandardBinding

/**
 * 照片规范
 */
class FaceAuthPicStandardActivity : BaseVmDbActivity<BaseModel, ActivityFaceAuthPicStandardBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The back button, title and status bar views come from the included include2 toolbar
        // layout.
        bindToolBar(this, mDatabind.include2.ivReturn, mDatabind.include2.txtTitleCenter, "照片规范", mDatabind.include2.statusBarView)

    }

    override fun layoutId(): Int {
        return R.layout.activity_face_auth_pic_standard
    }
}
