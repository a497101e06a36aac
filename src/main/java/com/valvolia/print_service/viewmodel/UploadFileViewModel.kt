/*
 * Uploads one file as a multipart body through the shared request helper, with a loading indicator
 * shown. It then publishes the server's list of file entries on fileListStr for observers.
 */
package com.valvolia.print_service.viewmodel

import com.valvolia.base_utils.bean.FileStr
import com.valvolia.base_utils.mvvm.api.ApiService
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.UiUtils
import okhttp3.MultipartBody
import java.io.File

class UploadFileViewModel : BaseModel() {
    var fileListStr = UnPeekLiveData<List<FileStr>>()
    var fileStr = UnPeekLiveData<String>()

    fun upLoadFile(file: File) {
        // The file is wrapped in a one-element list because the multipart builder takes a list.
        val multipart = UiUtils.buildTextMultipart(listOf(file))
        request(
            {
                val api =
                    getApi(ApiService::class.java)
                api.uploadFile1("/oss/uploadAppletFiles", multipart, "10")
            }, {
                for (fileStr in it) {
                    fileStr.url
                }
                // postValue can be called from any thread, so this works on whatever thread
                // request runs the callback.
                fileListStr.postValue(it)
            }, showLoading = true
        )
    }
}
