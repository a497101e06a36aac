/*
 * Holds the data for the batch assign screen. getExigenceType fetches an importance-level list,
 * and getRepairMaintainRecords fetches maintain records of type 0, 20 per page. Each success posts
 * its result to a LiveData field that the view observes. The page counter is the only state
 * carried from one records call to the next.
 */
package com.lanlador.repair.mvvm.model

import com.google.gson.Gson
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvp.back.repair.ImportTypeBean
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.JsonUtils

class RepairBatchAssignViewModel : BaseModel(){

    var repairAssignList = UnPeekLiveData<List<DealRepairRecordInfoBack.DealRepairRecordInfo>>()
    var repairAssignData = UnPeekLiveData<DealRepairRecordInfoBack>()
    var page = 1


    var checkedList = mutableListOf<DealRepairRecordInfoBack.DealRepairRecordInfo>()
    var checkedSet = mutableSetOf<DealRepairRecordInfoBack.DealRepairRecordInfo>()

    var importTypeList = UnPeekLiveData<List<ImportTypeBean>>()

    /**
     * 获取重要程度
     */
    fun getExigenceType(){
        val map = HashMap<String, Any>()
        // Sends an empty parameter map. The untyped result is turned back into JSON so JsonUtils
        // can parse it as a list of ImportTypeBean.
        request(block = {
            apiService.doGetData("/repair/queryExigenceType", map)
        },success = {
            val list= JsonUtils.jsonToList(gson.toJson(it),ImportTypeBean::class.java)
            importTypeList.postValue(list)
        })
    }

    /**
     * 维修记录获取
     */
    fun getRepairMaintainRecords(){
        val map = HashMap<String, Any>()
        map["type"] = 0
        map["page"] = page
        map["pageSize"] = 20
        // The page moves forward only when the server reports more. After the last page it stays
        // put, so another call requests that same last page again.
        request(
            block = {
                apiService.doPostDataBaseCall("/repair/getMaintainRecords", map)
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
