/*
 * A base view model that holds shared LiveData state and a dictionary lookup. The lookup fetches
 * through the cached apiService and delivers its result through dicInfoBack.
 */
package com.valvolia.base_utils.mvvm.base

import com.google.gson.Gson
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.livedata.BooleanLiveData
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import me.obnevel.mvvm.base.viewmodel.BaseViewModel

open class BaseModel : BaseViewModel() {
    var officeId = StringLiveData()
    var userType = StringLiveData()
    var isShow: BooleanLiveData = BooleanLiveData()
    var toUi: BooleanLiveData = BooleanLiveData()

    /**
     * Only officeId and isShow get initial values. userType and toUi start with no value.
     */
    init {
        officeId.value = ""
        isShow.value = true
    }

    val gson = Gson()
    var dicInfoBack: UnPeekLiveData<BackWayInfoBack> = UnPeekLiveData()

    fun getDicInfo(key: String) {
        // Uses request's defaults: a loading indicator and handleErrorCode on failure.
        request({ apiService.getDicInfo(key) }, {
            // postValue hands the result to the main thread, whichever thread runs success.
            dicInfoBack.postValue(it)
        })
    }

}
