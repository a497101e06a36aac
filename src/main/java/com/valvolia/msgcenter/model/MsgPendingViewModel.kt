package com.valvolia.msgcenter.model

import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgPendingListItem
import com.valvolia.base_utils.mvvm.livedata.BooleanLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.UiUtils.handleErrorCode

/**
 * @描述 消息待办
 */
class MsgPendingViewModel : BaseModel() {
    var isFirst = false
    val isPending = BooleanLiveData()
    val msgPendingList = UnPeekLiveData<List<MsgPendingListItem>?>()

    val map = hashMapOf<String, Any>()
    var page = 1
    val isLast = BooleanLiveData()

    /**
     * Page resets to 1 only on a first load; other loads reuse the stored page.
     */
    private fun initMap(type: Int, isFirst: Boolean = false) {
        map["officeId"] = officeId.value
        map["type"] = type
        if (isFirst) page = 1
        map["pageIndex"] = page
    }

    init {
        // Set once here because initMap never writes pageSize.
        map["pageSize"] = 15
    }

    fun loadListData(type: Int, isFirst: Boolean = true) {
        initMap(type, isFirst)
        val requestPage = page
        request({ apiService.loadMsgList(map) }, {
            if (it != null) {
                isShow.postValue(false)
                msgPendingList.postValue(it.list)
                this.isFirst = requestPage == 1
                isLast.postValue(!it.hasNextPage)
                // With a next page, page moves to the one after the page this reply answers, so
                // two replies for page 1 (the first load and the resume) both leave 2; on the last
                // page it stays, so a further load re-requests it.
                if (it.hasNextPage) {
                    page = requestPage + 1
                }
            }
        }, {
            // A failed first page posts an empty list so observers still receive a value; a failed
            // next page posts null, which fails its load-more and keeps the rows shown.
            msgPendingList.postValue(if (requestPage == 1) ArrayList() else null)
            handleErrorCode(it.errCode, it.errorMsg)
        }, isShow.value)
    }
}
