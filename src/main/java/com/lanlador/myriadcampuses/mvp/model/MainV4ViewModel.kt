/*
 * Holds home-screen state for a campus app and loads it from backend endpoints through
 * ApiService2. Most methods pass a suspend API call and a success callback to request or
 * requestNoCheck, and the callbacks either publish results to live-data fields or store them in
 * preferences. bindEmail and getUserEmail both write the email state in isBindEmail and emailStr,
 * so whichever finishes last sets the values. Untyped responses are converted by serializing them
 * to JSON with Gson and parsing that into the target bean.
 */
package com.lanlador.myriadcampuses.mvp.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.lanlador.myriadcampuses.adapter.AppSection
import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.mvp.bean.response.AppModuleBean
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.mvp.bean.response.AuthTokenBean
import com.lanlador.myriadcampuses.mvp.bean.response.CamAppClass
import com.lanlador.myriadcampuses.util.isEmptyOrNull
import com.valvolia.base_utils.ext.putPreference
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvvm.api.ApiBack
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.api.requestNoCheck
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.isChineseLanguage
import kotlinx.coroutines.launch

class MainV4ViewModel : BaseModel() {

    //banner图
    val bannersData = UnPeekLiveData<MutableList<BannerBackBean>>()

    //用户应用列表
    val userAppData = UnPeekLiveData<MutableList<Application>>()

    /**
     * Only the success codes listed in bindEmail and getUserEmail set this true, and only their
     * failure branches set it false. getUserEmail leaves it unchanged when the code is empty or
     * unlisted.
     */
    var isBindEmail = false

    var emailStr = ""

    /**
     * Posted with the integer parsed from a response's ext field, and only when ext is non-empty.
     */
    var countNumber = UnPeekLiveData<Int>()
    var bindEmailBack = UnPeekLiveData<String>()

    var appModuleBean = MutableLiveData<List<CamAppClass>>()
    var appIconMap = HashMap<String, Int>()


    fun getToken() {
        val map = HashMap<String, Any>()
        request({
            getApi(ApiService2::class.java).doGetData<Any>("/employ/oauth/token", map)
        }, {
            val json = Gson()
            // The untyped data is round-tripped through JSON to map it onto AuthTokenBean. Its
            // access_token is then stored under "auth_token_key".
            val tokenBean = json.fromJson(json.toJson(it), AuthTokenBean::class.java)
            putPreference("auth_token_key", tokenBean.access_token)
        }, showLoading = false)
    }

    /**
     * 绑定邮箱
     */
    fun bindEmail(email: String, pass: String) {
        // Returns before any request when the language is not Chinese, so neither isBindEmail nor
        // bindEmailBack is updated.
        if (!isChineseLanguage()) {
            return
        }
        val map = HashMap<String, Any>()
        map["emailName"] = email
        map["emailPass"] = pass
        requestNoCheck({
            getApi(ApiService2::class.java).doGetData<String>("/enterprise/email/bindEmail", map)
        }, {
            // Any of the three codes counts as bound, and every other code sets false. For
            // example, "130002" counts as bound here, but getUserEmail does not list it and
            // returns without changing state.
            when (it.code) {
                "000000", "120004", "130002" -> {
                    isBindEmail = true
                    if (!isEmptyOrNull(it.ext)) {
                        val number = Integer.parseInt(it.ext)
                        countNumber.postValue(number)
                    }
                    emailStr = it.data
                }
                else -> {
                    isBindEmail = false
                }
            }

            // The message is posted for every response code, success or failure.
            bindEmailBack.postValue(it.msg)
        }, showLoading = true)
    }

    /**
     * 获取邮箱地址
     */
    fun getUserEmail() {
        // Calls the API directly, without the request wrapper. No progress dialog is shown, and a
        // failed call changes nothing.
        viewModelScope.launch {
            // Any exception from the call yields null, which skips the whole apply block.
            val apiBack: ApiBack<*>? = try {
                getApi(ApiService2::class.java)
                    .doGetData<Any>("/enterprise/email/visit", HashMap<String, Any>())
            } catch (e: Exception) {
                null
            }

            apiBack?.apply {
                if (TextUtils.isEmpty(code)) {
                    return@launch
                } else {
                    // Only "000000" and "120004" go on to read ext and data. "120001" to "120003"
                    // mark the account as unbound, and any other code leaves the state as it is.
                    when (code) {
                        "000000", "120004" -> {
                            isBindEmail = true
                        }
                        "120001", "120002", "120003" -> {
                            isBindEmail = false
                            return@launch
                        }
                        else -> return@launch
                    }

                }

                if (!isEmptyOrNull(ext)) {
                    val number = Integer.parseInt(ext)
                    countNumber.postValue(number)
                }
                // data is untyped, so non-string data leaves emailStr unchanged.
                if (data is String) {
                    emailStr = data as String
                }
            }
        }
    }

    /**
     * 获取用户应用列表
     */
    fun getUserAppList(officeId: String) {
        request({
            getApi(ApiService2::class.java).getMyCamApplicationByHome(officeId, "1")
        }, {
            userAppData.postValue(it)
        }, showLoading = false)
    }

    /**
     * 获取应用
     */
    fun getCamAppClass() {
        val map = HashMap<String, Any>()
        request({
            getApi(ApiService2::class.java).doGetData<Any>("/camApplication/getCamApplicationClass", map)
        }, {
            val json = Gson()
            // The untyped data is reserialized and parsed as a list of CamAppClass before it is
            // posted.
            val bean =
                JsonUtils.jsonToList(json.toJson(it), CamAppClass::class.java)

            appModuleBean.postValue(bean)
        }, showLoading = false)
    }

    /**
     * 获取应用集合
     */
    fun getCamAppListAll(officeId: String) {
        val map = HashMap<String, Any>()
        map["officeId"] = officeId
        map["renewVersion"] = 1
        request({
            getApi(ApiService2::class.java).doGetData<Any>("/camApplication/getAllCamApplication", map)
        }, {
            val json = Gson()
            val bean = json.fromJson(json.toJson(it), AppModuleBean::class.java)

            val list = ArrayList<AppSection>()
            // Flattens the classes into one section list: a header for each class, then one entry
            // for each of its apps. Classes whose applicationList is null or empty are dropped, so
            // no header is left empty. For example, class A with two apps and class B with none
            // give [header A, app, app].
            bean.camApplicationClassList.filter {
                !it.applicationList.isNullOrEmpty()
            }.forEach {
                list.add(AppSection(true, it.className))
                it.applicationList.forEach { app ->
                    list.add(AppSection(app))
                }
            }

            // The result is saved as JSON under "all_app_list" instead of being posted to live
            // data, and appModuleBeanAll is not written here.
            SPUtils.getInstance().put(
                "all_app_list",
                JsonUtils.toJson(list)
            )
        }, showLoading = false)
    }

    var appModuleBeanAll = UnPeekLiveData<AppModuleBean>()

    /**
     * 点击应用保存用户操作记录
     */
    fun saveAppRecord(appId: String) {
        val map = HashMap<String, Any>()
        map["applicationId"] = appId
        // The success callback is empty, so the response is ignored.
        requestNoCheck({
            getApi(ApiService2::class.java).doGetData<Any>("/camApplication/saveApplicationRecord", map)
        }, {

        }, showLoading = false)
    }

    /**
     * 获取banner图
     */
    fun getBannerInfo(type: String, officeId: String) {
        request({
            getApi(ApiService2::class.java).getBannerInfoNew(type, officeId)
        }, {
            // The banners are copied into a mutable list before they are posted.
            bannersData.postValue(it.toMutableList())
        }, showLoading = false)
    }

    /**
     * 点击量加入统计
     */
    fun click5g() {
        // Uses the same language gate as bindEmail, so no click is counted when the language is
        // not Chinese.
        if (!isChineseLanguage()) {
            return
        }
        val map = HashMap<String, Any>()
        request({
            getApi(ApiService2::class.java).doGetData<Any>("/click/addClickNum", map)
        }, {

        }, showLoading = false)
    }
}
