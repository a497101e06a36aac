/*
 * Holds the door QR code and the face-auth status as live data, fetches both through the shared
 * request helper, and maps the face status to button text. checkOpenFace must post a result before
 * toFaceAuthPage is called, or the page starts with a null faceAuthData extra.
 */
package com.valvolia.entrepreneurship.model

import android.os.Bundle
import com.wang.avi.AVLoadingIndicatorView
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.entrepreneurship.ui.FaceAuthActivity

class AccessControlViewModel : BaseModel() {
    /**
     * 门禁二维码
     */
    val code = StringLiveData()

    /*** 人脸认证信息  */
    val faceAuth = UnPeekLiveData<FaceAuthBack>()

    /**
     * 获取门禁二维码
     */
    fun getQRCode(num: String, progress: AVLoadingIndicatorView) {
        // The indicator is hidden in both the success callback and the error callback.
        progress.show()
        request({
            apiService.getDoorQRCode(num)
        }, {
            progress.hide()
            // Only code "0" posts the QR string; any other code shows the server's message
            // instead.
            if (it.code == "0") {
                code.postValue(it.data.qrCode)
            } else {
                UiUtils.showToast(it.msg)
            }
        }, {
            progress.hide()
            UiUtils.handleErrorCode(it.errCode, it.errorMsg)
        }, false)
    }

    /**
     * 获取人脸认证状态
     */
    fun checkOpenFace() {
        request({
            apiService.checkOpenFace()
        }, {
            // A null response posts nothing, so faceAuth keeps its last value.
            it?.run { faceAuth.postValue(this) }
        }, showLoading = false)
    }

    fun toFaceAuthPage() {
        val bundle = Bundle()
        bundle.putSerializable("faceAuthData", faceAuth.value)
        ActivityUtils.startActivity(bundle, FaceAuthActivity::class.java)
    }

    /**
     * faceFlag 0 picks the two open-face texts and any other value picks the two info texts.
     * vision 0 picks the short one, e.g. (1, 0) gives "人脸信息".
     */
    fun setTxt(faceFlag: Int, vision: Int): String {
        if (faceFlag == 0) {
            return if (vision == 0) {
                "刷脸开门"
            } else {
                "开通扫脸，不掏手机就能开门"
            }
        } else {
            return if (vision == 0) {
                "人脸信息"
            } else {
                "您已开通，查看认证信息"
            }
        }
    }
}
