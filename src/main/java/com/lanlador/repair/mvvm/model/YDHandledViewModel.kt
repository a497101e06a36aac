/*
 * Keeps the filter state and cascading pickers for a paged list of handled requests. Three lookup
 * levels (category, sub, item) each fetch once and then reuse the list held in their LiveData.
 * After a fetch or a cache hit, pickerShow posts 1, 2 or 3 for the matching level. categoryId must
 * be set before getSubCategory, and subId before getItems, or the call stops with a toast.
 * submitFilter copies the chosen statuses and user type into bean, then reloads from page 1.
 */
package com.lanlador.repair.mvvm.model

import com.lanlador.repair.mvvm.bean.FilterStatusBean
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.itservice.LevelOne
import com.valvolia.base_utils.mvvm.bean.back.itservice.YDHandledInfoBack
import com.valvolia.base_utils.mvvm.bean.request.itservice.HandledFilterBean
import com.valvolia.base_utils.mvvm.livedata.IntLiveData
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.UiUtils

class YDHandledViewModel : BaseModel() {

    /**
     * Sent with every list request; submitFilter sets it back to 1, and nothing in this class
     * increments it.
     */
    var page = 1

    var opt = IntLiveData()

    var request = IntLiveData()

    var filterStatus = FilterStatusBean()

    var bean = HandledFilterBean()

    var category = UnPeekLiveData<List<LevelOne>>()

    var sub = UnPeekLiveData<List<LevelOne>>()

    var item = UnPeekLiveData<List<LevelOne>>()

    var categoryId = StringLiveData()

    var subId = StringLiveData()

    var pickerShow = IntLiveData()

    /**
     * Holds the latest list result, or null after a failed request, so observers hear about both
     * outcomes.
     */
    var infoBack = UnPeekLiveData<YDHandledInfoBack>()

    /**
     * describe: 获取事项
     */
    fun getItems(isShow: Boolean = false) {
        // The items are the children of the chosen sub category, so without a subId there is
        // nothing to query.
        if (subId.value.isEmpty()) {
            UiUtils.showToast("Please select sub category!")
            return
        }
        // The item list is fetched only while empty; once filled it is reused, which means
        // changing subId later still shows the old items.
        if (item.value.isNullOrEmpty()) {
            request({
                apiService.getSubCategory(subId.value)
            }, {
                it?.let { back ->
                    item.postValue(back.childrenList)
                    // Fetching without isShow only preloads the list, and no picker is signalled.
                    if (isShow) {
                        pickerShow.postValue(3)
                    }
                }
            })
        } else {
            pickerShow.postValue(3)
        }
    }

    fun getListInfo(showLoading: Boolean = false) {
        request({
            apiService.requestList(bean, page)
        }, {
            it?.let {
                infoBack.postValue(it)
            }
        }, {
            // The error is reported first, then a null is posted so the screen can leave its
            // loading or refresh state.
            UiUtils.handleErrorCode(it.errCode, it.errorMsg)
            infoBack.postValue(null)
        }, showLoading)
    }

    /**
     * describe: 获取二级分类
     */
    fun getSubCategory(isShow: Boolean = false) {
        if (UiUtils.isEmpty2(categoryId.value)) {
            UiUtils.showToast("Please select service category!")
            return
        }
        // The sub category list is cached in the same way as items, so it stays stale if
        // categoryId changes after the first fetch.
        if (sub.value.isNullOrEmpty()) {
            request({
                apiService.getSubCategory(categoryId.value)
            }, {
                it?.let { back ->
                    sub.postValue(back.childrenList)
                    if (isShow) {
                        pickerShow.postValue(2)
                    }
                }
            })
        } else {
            pickerShow.postValue(2)
        }
    }

    fun submitFilter() {
        page = 1
        bean.apply {
            statusList = filterStatus.getStatusList()
        }
        // The user type is written only for values of 1 or more. For example, 2 sets userType to
        // "2", while 0 leaves the earlier userType in bean unchanged.
        if (request.value >= 1) {
            bean.userType = request.value.toString()
        }
        // No loading flag is passed, so the default false is used for filtered reloads.
        getListInfo()
    }

    /**
     * describe: 获取一級分類
     */
    fun getCategory(isShow: Boolean = false) {
        if (category.value.isNullOrEmpty()) {
            request({
                apiService.getCategory()
            }, {
                it?.let { back ->
                    category.postValue(back.LevelOneList)
                    if (isShow) {
                        pickerShow.postValue(1)
                    }
                }
            })
        } else {
            pickerShow.postValue(1)
        }
    }
}
