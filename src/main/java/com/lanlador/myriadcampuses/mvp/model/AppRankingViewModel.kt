/*
 * Loads an application ranking and marks which entries the user already has, then saves the user's
 * app list with one more app added. getAppRecordList reads the stored app-list JSON, fetches the
 * ranking, matches ids and posts the marked list to camAppRankBeans. saveApplicationRecord
 * rebuilds the id string from storage and posts whether the save succeeded to addSucess. Both
 * methods write the shared appIds buffer.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.bean.AppListBean
import com.lanlador.myriadcampuses.bean.CamAppRankBean
import com.lanlador.myriadcampuses.mvp.bean.request.SaveMyAppReq
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.api.requestNoCheck
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.JsonUtils

class AppRankingViewModel : BaseModel() {
    lateinit var userApp: List<AppListBean>
    lateinit var userAppJson: String
    val camAppRankBeans = UnPeekLiveData<List<CamAppRankBean>>()
    val addSucess = UnPeekLiveData<Boolean>()
    val appIds = StringBuilder()
    val userAppMap = HashMap<String, Any>()
    fun getAppRecordList() {
        userAppJson = SPUtils.getInstance().getString("user_app_list")
        val map = HashMap<String, Any>()
        request({ getApi(ApiService2::class.java).doGetData<Any>("/camApplication/getApplicationRecordList", map) }, {
            // userApp is only assigned here, so reading it before the first successful response
            // throws, since it is lateinit.
            userApp = JsonUtils.jsonToList(userAppJson, AppListBean::class.java)
            appIds.clear()
            userAppMap.clear()
            // Turns the untyped response back into JSON and reads it again as a list of
            // CamAppRankBean.
            val camAppRankList =
                gson.fromJson<List<CamAppRankBean>>(
                    gson.toJson(it),
                    object : TypeToken<ArrayList<CamAppRankBean>>() {}.type
                )
            // For example, stored apps with ids "a" and "b" give appIds "a,b," and put both ids as
            // keys in userAppMap.
            for (item in userApp) {
                appIds.append(item.id).append(",")
                userAppMap[item.id] = item.appName
            }
            for (c in camAppRankList) {
                // With userAppMap holding "a" and "b", a ranking entry with id "b" gets userHas
                // true and one with id "c" gets false.
                c.userHas = userAppMap.containsKey(c.id)
                val appInfo = c.appName + c.userHas
            }
            camAppRankBeans.postValue(camAppRankList)
        }, showLoading = false)
    }

    /**
     * Sends the ids of the home list stored now (the home tab may have stored the signed-in
     * user's list after getAppRecordList ran) plus applicationId.
     */
    fun saveApplicationRecord(applicationId: String) {
        // Clearing is needed because getAppRecordList also fills appIds; without it the ids would
        // be sent twice.
        appIds.clear()
        for (item in JsonUtils.jsonToList(SPUtils.getInstance().getString("user_app_list"), AppListBean::class.java)) {
            appIds.append(item.id).append(",")
        }
        // With stored ids "a" and "b" and applicationId "c", the request sends "a,b,c"; an empty
        // stored list sends just "c".
        appIds.append(applicationId)
        requestNoCheck({
            getApi(ApiService2::class.java).saveMyCamApplicationSuspend(SaveMyAppReq(appIds.toString()))
        }, {
            // Any code other than "000000" posts false.
            addSucess.postValue(it.code == "000000")
        }, showLoading = true)
    }

}
