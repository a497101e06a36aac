/*
 * Fetches message counts for the current office and user type and posts the result to msg.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.ApiService2
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgNumBack
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData

class MsgViewModel : BaseModel() {
    val msg = UnPeekLiveData<MsgNumBack?>()

    fun getMsgNum() {
        // Maps user type "4" to 1, "3" to 2 and anything else to 0; a null userType throws here
        // before any request is sent.
        val type = when (userType.value!!) {
            "4" -> 1
            "3" -> 2
            else -> 0
        }

        request({
            getApi(ApiService2::class.java).getMobileApplySum(officeId.value, type)
        }, success = { msg.postValue(it) }, showLoading = false)
    }
}
