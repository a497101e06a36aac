/*
 * Lets the user draw a signature, saves it as a PNG in the cache directory and uploads it to the
 * "sign" folder. The first url returned goes back to the caller as RESULT_OK. The re-sign button
 * clears the pad, and the commit button runs the save and upload.
 */
package com.valvolia.base_utils.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.base_utils.R
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.databinding.ActivitySignNameBinding
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.ActivityUtils
import java.io.File
import java.io.FileOutputStream

/**
 * 签名: the user signs the agreement by hand; the signature is uploaded and its address is
 * returned to the caller in the extra "data".
 */
@Route(path = "/base/SignNameActivity")
class SignNameActivity : BaseActivity() {

    private lateinit var binding: ActivitySignNameBinding

    override fun initLayout(): Int = R.layout.activity_sign_name

    override fun initView() {
        // The layout is already set through initLayout, so the binding attaches to the inflated
        // root, which is the first child of the content frame.
        binding = ActivitySignNameBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolbar?.let {
            bindToolBar(this, it.ivReturn, it.txtTitleCenter, "签名", it.statusBarView)
        }
        binding.resign.setOnClickListener { binding.signView.clear() }
        binding.signCommit.setOnClickListener { commit() }
    }

    private fun commit() {
        // An empty pad shows a notice and writes no file.
        if (!binding.signView.isSigned()) {
            showMsg("请先签名")
            return
        }
        // The time-stamped name gives each commit its own file, so a retry does not overwrite an
        // earlier one.
        val file = File(cacheDir, "sign_${System.currentTimeMillis()}.png")
        // Quality 100 has no effect on PNG, which is lossless; use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { binding.signView.getSignBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        uploadFiles(listOf(file), "sign", object : FileUrlCallback {
            override fun fileUrlBack(urls: List<FileInfo>) {
                // An empty upload result leaves the screen open with no result set, so the user
                // can commit again.
                if (urls.isEmpty()) return
                setResult(Activity.RESULT_OK, Intent().putExtra("data", urls[0].url.toString()))
                ActivityUtils.finishActivity(this@SignNameActivity)
            }
        })
    }
}
