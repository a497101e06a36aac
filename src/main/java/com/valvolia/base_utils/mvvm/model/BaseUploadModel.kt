package com.valvolia.base_utils.mvvm.model

import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvvm.api.ApiBack
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.utils.UiUtils
import java.io.File

/**
 * 带图片上传的 ViewModel: uploads the chosen files to the given folder (/oss/uploadImages) before
 * the page's own request.
 */
open class BaseUploadModel : BaseModel() {

    suspend fun uploadFiles(files: List<File>?, folder: String): ApiBack<List<FileInfo>> {
        return apiService.uploadFileWhitBody(UiUtils.buildJpgMultipart(files), folder)
    }
}
