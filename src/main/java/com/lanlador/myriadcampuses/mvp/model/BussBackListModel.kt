/*
 * Fetches the feedback list twenty items per page, posting each page to bussList along with
 * whether it was the last page and whether it was the first.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.mvp.bean.response.BussBackInfo
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.BooleanLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.UiUtils

class BussBackListModel : BaseModel() {

    private val map = hashMapOf<String, Any>()

    /**
     * Advances only after a success that reports hasNextPage, so once the last page has loaded,
     * further calls fetch that same page again.
     */
    private var page = 1

    var isFirst = false

    val bussList = UnPeekLiveData<List<BussBackInfo>?>()

    val isLast = BooleanLiveData()

    init {
        map["pageSize"] = 20
    }

    fun getBussListInfo(isResh: Boolean = false) {

        if (isResh) page = 1
        map["page"] = page

        // Read before the request starts: success posts false, so only calls made while it is
        // still true show loading.
        val isShow = this.isShow.value

        request({
            getApi(ApiService2::class.java).getFeedbackList(map)
        }, success = {
            it?.apply {
                this@BussBackListModel.isShow.postValue(false)
                bussList.postValue(list)
                isLast.postValue(!hasNextPage)
                isFirst = page == 1
                if (hasNextPage) page++
            }
        }, error = {
            bussList.postValue(arrayListOf())
            UiUtils.handleErrorCode(it.errCode, it.errorMsg)
        },
                showLoading = isShow)
    }

}
