/*
 * Fetches repair rankings for a date range and splits the single response into an efficiency list
 * and a praise list, each posted to its own LiveData.
 */
package com.lanlador.repair.mvvm.model

import com.google.gson.Gson
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.Efficiency
import com.valvolia.base_utils.mvvm.bean.Praise
import com.valvolia.base_utils.mvvm.bean.RepairRankingBean
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData

class RepairRankingViewModel : BaseModel() {
    var efficiencyData = UnPeekLiveData<List<Efficiency>>()
    var praiseData = UnPeekLiveData<List<Praise>>()

    /**
     * 获取维修效率排行
     */
    fun getRepairRanking(startDate: String, endDate: String) {
        val map = HashMap<String, Any>()
        map["startDate"] = startDate
        map["endDate"] = endDate
        // Both dates are sent unchanged under startDate and endDate. The response is round-tripped
        // through Gson into a RepairRankingBean before its two lists are posted.
        request(
            block = {
                apiService.doGetData("/repairMonitor/getRepairsRankings", map)
            },
            success = {
                val gson = Gson()
                val bean = gson.fromJson(gson.toJson(it), RepairRankingBean::class.java)
                var efficiencyList = bean.efficiencyList
                efficiencyData.postValue(efficiencyList)
                var praiseList = bean.praiseList
                praiseData.postValue(praiseList)
            }
        )
    }
}
