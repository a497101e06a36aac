package com.lanlador.pos_device.mvp.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.mvp.back.posDevice.AuthPermissionBack
import com.valvolia.base_utils.mvp.back.posDevice.DeviceMerchantBean
import com.valvolia.base_utils.mvp.back.posDevice.LoginPermissionBack
import com.valvolia.base_utils.mvp.back.posDevice.MerchantInfoBack
import com.valvolia.base_utils.mvp.request.posDevice.AuthBindBean
import com.valvolia.base_utils.mvp.request.posDevice.PosLoginBean
import com.valvolia.base_utils.mvp.request.posDevice.RegisterBean
import com.valvolia.base_utils.mvvm.api.ApiBack
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.lang.reflect.Type

/**
 * The POS terminal calls. They go through the app's generic GET/POST of any path; the untyped data
 * of each answer is read again as the type the screen expects.
 */
class PosDeviceModel {
    private val gson = Gson()

    fun getMerchantList(type: String): Observable<BaseCall<List<MerchantInfoBack>>> =
            get("/posDevice/getMerchantList", hashMapOf<String, Any>("type" to type), object : TypeToken<List<MerchantInfoBack>>() {}.type)

    fun checkLoginPermission(number: String): Observable<BaseCall<LoginPermissionBack>> =
            get("/posDevice/checkLoginPermission", hashMapOf<String, Any>("number" to number), LoginPermissionBack::class.java)

    fun login(bean: PosLoginBean): Observable<BaseCall<Any>> = post("/posDevice/login", bean, Any::class.java)

    fun getSuppliers(): Observable<BaseCall<List<DeviceMerchantBean>>> =
            get("/posDevice/getSupplierList", hashMapOf<String, Any>(), object : TypeToken<List<DeviceMerchantBean>>() {}.type)

    fun getModels(): Observable<BaseCall<List<DeviceMerchantBean>>> =
            get("/posDevice/getModelList", hashMapOf<String, Any>(), object : TypeToken<List<DeviceMerchantBean>>() {}.type)

    fun checkRegisterPermission(): Observable<BaseCall<AuthPermissionBack>> =
            get("/posDevice/checkRegisterPermission", hashMapOf<String, Any>(), AuthPermissionBack::class.java)

    fun register(bean: RegisterBean): Observable<BaseCall<Any>> = post("/posDevice/register", bean, Any::class.java)

    fun checkAuthPermission(number: String): Observable<BaseCall<AuthPermissionBack>> =
            get("/posDevice/checkAuthPermission", hashMapOf<String, Any>("number" to number), AuthPermissionBack::class.java)

    fun authBind(bean: AuthBindBean): Observable<BaseCall<Any>> = post("/posDevice/authBind", bean, Any::class.java)

    fun getAreaInfo(): Observable<BaseCall<MutableList<AreaInfoBack>>> =
            RetrofitManager.service.getAddressInfo().compose(SchedulerUtil.ioToMain())

    private fun <T> get(url: String, map: HashMap<String, Any>, type: Type): Observable<BaseCall<T>> {
        return Observable.fromCallable { typed<T>(runBlocking { apiService.doGetDataBaseCall(url, map) }, type) }
                .compose(SchedulerUtil.ioToMain())
    }

    private fun <T> post(url: String, bean: Any, type: Type): Observable<BaseCall<T>> {
        val body = gson.toJson(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return Observable.fromCallable {
            val back: ApiBack<Any> = runBlocking { apiService.doPostBodyDataBaseCall(url, body) }
            typed<T>(BaseCall(back.code, back.data, back.ext, back.msg), type)
        }.compose(SchedulerUtil.ioToMain())
    }

    private fun <T> typed(call: BaseCall<Any>, type: Type): BaseCall<T> {
        val data: T = gson.fromJson(gson.toJson(call.data), type)
        return BaseCall(call.code, data, call.ext, call.msg)
    }
}
