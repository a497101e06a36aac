/*
 * Fetches the applications of one application class for an office and posts them to appList
 * without showing loading.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.google.gson.Gson
import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.mvp.bean.response.AppModuleBean
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.BooleanLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData

class CamAppClassDetailModel : BaseModel() {

    private val map = hashMapOf<String, Any>()

    private var page = 1

    var isFirst = false

    val appList = UnPeekLiveData<List<Application>>()

    val isLast = BooleanLiveData()

    /**
     * Each call sends a new query built from the two ids. No error callback is passed, so a
     * failure is handled however request handles it by default.
     */
    fun getAppList(appClassId : String,officeId : String) {

        // This local map shadows the class field, so this call leaves the field map and the page
        // counter untouched.
        val map = hashMapOf<String, Any>()
        map["classId"] = appClassId
        map["officeId"] = officeId
        map["renewVersion"] = 1
        //获取分类下的应用信息
        request({
            // The result is turned into JSON and back to get an AppModuleBean. An empty
            // camApplicationClassList posts an empty app list.
            getApi(ApiService2::class.java)
                    .doGetData<Any>("/camApplication/getCamApplicationsByclassId", map)
        },
                success = {
                    val gson = Gson()
                    val bean = gson.fromJson(gson.toJson(it), AppModuleBean::class.java)

                    appList.postValue(bean.camApplicationClassList.firstOrNull()?.applicationList.orEmpty())
                },showLoading = false)

    }
}
