package com.lanlador.meeting.model

import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.BooleanLiveData
import com.valvolia.base_utils.mvvm.livedata.StringLiveData

/**
 * The meeting home: the newest notice of the organisation (info) and whether the notice bar shows
 * (visible). ActivityMeetingMainBinding binds both.
 */
class MeetingViewModel : BaseModel() {
    var info = StringLiveData()
    var visible = BooleanLiveData()

    init {
        visible.value = false
    }

    fun getToastInfo() {
        val map = HashMap<String, Any>()
        map["officeId"] = officeId.value ?: ""
        request({ apiService.getToastInfo(map) }, {
            val notice = it.CamNoticeList.firstOrNull()
            info.postValue(notice?.content ?: "")
            visible.postValue(notice != null)
        }, showLoading = false)
    }
}
