/*
 * Fetches one feedback entry's detail by id and publishes its log entries to list. The loading
 * flag given to request is isShow's value when the call starts. A non-null result sets isShow to
 * false before logVos is posted, and a null result posts nothing.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.mvp.bean.response.BussBackDetailBack
import com.lanlador.myriadcampuses.mvp.bean.response.LogVo
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData

class BussBackDetailModel : BaseModel() {

    var list = UnPeekLiveData<List<LogVo>>()

    fun getBussBackInfo(id: String) {
        request({
            getApi(ApiService2::class.java).getOpinionFeedbackDetail(id)
        }, { result: BussBackDetailBack? ->
            result?.let {
                isShow.postValue(false)
                list.postValue(result.logVos)
            }
        }, showLoading = isShow.value)
    }
}
