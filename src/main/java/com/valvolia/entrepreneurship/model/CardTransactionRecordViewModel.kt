/*
 * Loads card transaction records for the query parameters in the given map and publishes the
 * response, or null on failure, through data.
 */
package com.valvolia.entrepreneurship.model

import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardTransactionRecordBack
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.UiUtils
import java.util.HashMap

class CardTransactionRecordViewModel:BaseModel() {
    var data = UnPeekLiveData<CardTransactionRecordBack?>()
    fun getRecordList(map: HashMap<String, Any>) {
        request({ return@request apiService.getCardPayRecordInfo(map) }, {
            // On error null is posted after handleErrorCode, so observers get a value on both
            // paths and can tell failure by null.
            data.postValue(it)
        }, error = {
            UiUtils.handleErrorCode(it.errCode, it.errorMsg)
            data.postValue(null)
        }, showLoading = false)
    }
}
