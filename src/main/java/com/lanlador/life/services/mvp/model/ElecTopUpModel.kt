/*
 * Supplies the electricity top-up data calls. Schools, rooms, top-up descriptions, the can-pay
 * check and the balance go through fixed requests on RetrofitManager.service. doGetData and
 * doPostData reach any path through apiService instead. They wrap its suspend calls with
 * runBlocking inside Observable.fromCallable, so the blocking request runs only when subscribed.
 * Both end in SchedulerUtil.ioToMain() like the fixed requests, and the class holds no state.
 */
package com.lanlador.life.services.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.BalanceBack
import com.valvolia.base_utils.mvp.back.CheckIsCanPayBack
import com.valvolia.base_utils.mvp.back.ElecTopToastBack
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import com.google.gson.Gson
import com.valvolia.base_utils.mvvm.api.ApiBack
import com.valvolia.base_utils.mvvm.api.apiService
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ElecTopUpModel {
    fun getSchoolInfo(): Observable<BaseCall<MutableList<SchoolBean>>> {
        return RetrofitManager.service.getAllSchools()
                .compose(SchedulerUtil.ioToMain())
    }

    fun getRoomInfo(id: String?): Observable<BaseCall<MutableList<RoomBean>>> {
        return RetrofitManager.service.getAllRooms(id)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getElecTopDes(id: String?,type:Int): Observable<BaseCall<ElecTopToastBack>> {
        return RetrofitManager.service.getElecTopDes(id,type)
                .compose(SchedulerUtil.ioToMain())
    }

    fun checkIsCanPay(id: String?,buildingId:String?,type:Int): Observable<BaseCall<CheckIsCanPayBack>> {
        return RetrofitManager.service.checkIsCanPay(id,buildingId,type)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getEleBalance(id: String?,type:Int): Observable<BaseCall<BalanceBack>> {
        return RetrofitManager.service.getEleBalance(id,type)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * A GET of any path with the query map, answered in the BaseCall envelope.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> doGetData(url: String, map: HashMap<String, Any>): Observable<BaseCall<T>> {
        // Each subscription runs the request again. An exception from the suspend call reaches
        // subscribers through onError rather than being thrown here.
        return Observable.fromCallable {
            val call: BaseCall<Any> = runBlocking { apiService.doGetDataBaseCall(url, map) }
            // T is erased, so this cast checks nothing at runtime. Data of the wrong type fails
            // later, where the caller reads it as T.
            call as BaseCall<T>
        }.compose(SchedulerUtil.ioToMain())
    }

    /**
     * A POST of any path with bean as the JSON body, answered in the BaseCall envelope.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> doPostData(url: String, bean: Any): Observable<BaseCall<T>> {
        // The body is serialized when doPostData is called, not at subscription, so changes made
        // to bean afterwards are not sent.
        val body = Gson().toJson(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return Observable.fromCallable {
            val back: ApiBack<Any> = runBlocking { apiService.doPostBodyDataBaseCall(url, body) }
            // ApiBack fields are copied into BaseCall in the constructor order code, data, ext,
            // msg. The data cast is unchecked, as in doGetData.
            BaseCall(back.code, back.data as T, back.ext, back.msg)
        }.compose(SchedulerUtil.ioToMain())
    }
}
