/*
 * Drives the face-authentication flow: it opens the picture-standard screen and uploads a single
 * image as multipart data. After a successful upload, the current activity is finished.
 */
package com.valvolia.entrepreneurship.model

import androidx.lifecycle.MutableLiveData
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.entrepreneurship.ui.FaceAuthPicStandardActivity
import me.obnevel.mvvm.callback.livedata.BooleanLiveData
import java.io.File

class FaceAuthViewModel : BaseModel(){

    var isAuth = BooleanLiveData()

    var info = MutableLiveData<FaceAuthBack>()

    fun readFaceAuthPicStandard() {
        ActivityUtils.startActivity(FaceAuthPicStandardActivity::class.java)
    }

    fun uploadFileList(path: String) {
        // The multipart builder takes a list, so the single path is wrapped in a one-element list.
        val files = listOf(File(path))
        val listParts = UiUtils.buildImageMultipart(files)
        request({
            apiService.uploadFaceAuth(listParts)
        }, {
            // Runs only in the success callback, and no failure handler is passed here.
            ActivityUtils.finishActivity()
        })
    }
}
