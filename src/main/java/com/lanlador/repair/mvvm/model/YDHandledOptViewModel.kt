package com.lanlador.repair.mvvm.model

import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.bean.request.itservice.HandledStatusBean
import com.valvolia.base_utils.mvvm.livedata.IntLiveData
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.mvvm.model.BaseUploadModel
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class YDHandledOptViewModel : BaseUploadModel() {

    var state = IntLiveData()

    var bean = HandledStatusBean()

    var content = StringLiveData()

    // Null when no picture was chosen.
    var files = UnPeekLiveData<List<File>?>()

    var result = IntLiveData()

    fun getContentSize(): String {
        // For 12 typed characters this shows "12/1000".
        return "${content.value.length}/1000"
    }

    fun getReason() {
        getDicInfo("en_reason")
    }

    fun handledStatus() {
        // Copied before the request so the submitted text is the field's value when submit is
        // called.
        bean.content = content.value
        request({
            withContext(Dispatchers.IO) {
                // Upload the attached files first, if any, and store their URLs on the bean
                if (files.value.isNullOrEmpty().not()) {
                    // The await runs straight after async, so the upload always finishes
                    // before the status request below is sent; a failed upload stops here.
                    val backResult = async { uploadFiles(files.value, "11") }.await()
                    if (backResult.isSuccess()) {
                        bean.url = JsonUtils.toJson(backResult.data as List<String>)
                    } else {
                        UiUtils.showToast("Image upload failed")
                        result.postValue(0)
                        throw CancellationException("Image upload failed")
                    }
                }
                async { apiService.handleStatus(bean) }.await()
            }
        }, {
            UiUtils.showToast("Submit successfully")
            // 1 marks success here; 0 is posted when the upload fails.
            result.postValue(1)
        })
    }

}
