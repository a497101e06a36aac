/*
 * Loads pages of maintain records of type 0, 20 per request, and posts each page both as its
 * record list and as the whole response. The page counter is the only state kept between calls, so
 * calling getRepairMaintainRecords again loads the next page.
 */
package com.lanlador.repair.mvvm.model

import com.google.gson.Gson
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvp.back.repair.ImportTypeBean
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData

class RepairBatchAssignNextViewModel : BaseModel() {

    var repairAssignList = UnPeekLiveData<List<DealRepairRecordInfoBack.DealRepairRecordInfo>>()
    var repairAssignData = UnPeekLiveData<DealRepairRecordInfoBack>()
    /**
     * Next page to request. It starts at 1 and is only moved forward by a successful response that
     * has hasNextPage set. It is never reset here.
     */
    var page = 1

    var checkedList = mutableListOf<DealRepairRecordInfoBack.DealRepairRecordInfo>()
    var checkedSet = mutableSetOf<DealRepairRecordInfoBack.DealRepairRecordInfo>()
    var importTypeList= UnPeekLiveData<List<ImportTypeBean>>()


    /**
     * 维修记录获取
     */
    fun getRepairMaintainRecords() {
        val map = HashMap<String, Any>()
        map["type"] = 0
        // The current page value is copied into the map when the call is built, so the later
        // increment only affects the following call.
        map["page"] = page
        map["pageSize"] = 20
        request(
            block = {
                apiService.doPostDataBaseCall(
                    "/repair/getMaintainRecords",
                    map
                )
            },
            success = {
                val gson = Gson()
                val back = gson.fromJson(gson.toJson(it), DealRepairRecordInfoBack::class.java)
                val list = back.list
                repairAssignList.postValue(list)
                if (back.hasNextPage)
                    page++
                repairAssignData.postValue(back)
            })
    }


}
