/*
 * Shows the face recognition screen backed by FaceAuthViewModel. The FaceAuthBack passed in the
 * intent sets the model's isAuth flag and its info value. The layout calls PictureSelectHandler to
 * pick and crop an image, and the cropped file path goes to model.uploadFileList.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.valvolia.base_utils.bean.BaseLocalMedia
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.MediaPickCallback
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.databinding.ActivityFaceAuthBinding
import com.valvolia.entrepreneurship.model.FaceAuthViewModel

/**
 * 人脸识别
 */
class FaceAuthActivity : BaseVmDbActivity<FaceAuthViewModel, ActivityFaceAuthBinding>() {
    private val model by viewModels<FaceAuthViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = model
        mDatabind.click = PictureSelectHandler()
        // isAuth is true only when type equals 1, and false when the extra is missing. postValue
        // delivers it later, while info below is set at once.
        model.isAuth.postValue(data?.type == 1)
        model.info.value = data
        bindToolBar(this, mDatabind.include2.ivReturn, mDatabind.include2.txtTitleCenter, "人脸识别认证", mDatabind.include2.statusBarView)

    }

    /**
     * Read lazily on first use in initView. A missing extra gives null instead of throwing.
     */
    private val data by lazy {
        intent?.extras?.getSerializable("faceAuthData") as FaceAuthBack?
    }

    inner class PictureSelectHandler {

        fun selectPicture() {
            UiUtils.pickImageWithCrop(this@FaceAuthActivity, object : MediaPickCallback() {
                override fun onResult(result: List<BaseLocalMedia>?) {
                    if (result != null) {
                        LogUtils.log(JsonUtils.toJson(result))
                        if (result.isEmpty()) return
                        // Only the first picked item's cropped path is uploaded. A null cutPath
                        // ends the callback without uploading.
                        val firstMedia = result.first().cutPath ?: return
                        model.uploadFileList(firstMedia)
                    }
                }

            }, 0, true)

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_face_auth
    }
}
