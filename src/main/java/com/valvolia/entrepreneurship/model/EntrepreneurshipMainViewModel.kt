/*
 * Queries two binding-status endpoints and republishes each returned isBinding value as an integer
 * LiveData for observers. Each success handler first clears the inherited isShow flag and then
 * posts the value, and the current isShow value is also passed as the request's loading option.
 */
package com.valvolia.entrepreneurship.model

import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CheckBindingBack
import com.valvolia.base_utils.utils.UiUtils
import me.obnevel.mvvm.callback.livedata.IntLiveData

class EntrepreneurshipMainViewModel : BaseModel() {

    var isBinding = IntLiveData()

    var isNetBinding = IntLiveData()

    fun checkBinding(officeId:String){
        request({ apiService.checkBinding(officeId) },{ it: CheckBindingBack ->
            isShow.postValue(false)
            isBinding.postValue(it.isBinding)
        },{
            // Only checkBinding supplies a failure handler, which passes the error code and
            // message to UiUtils.
            UiUtils.handleErrorCode(it.errCode,it.errorMsg)
        },isShow.value)
    }

    fun checkNetBinding(){
        request({ apiService.checkNetBinding() },{ it: CheckBindingBack ->
            isShow.postValue(false)
            isNetBinding.postValue(it.isBinding)
        },showLoading = isShow.value)
    }

}
