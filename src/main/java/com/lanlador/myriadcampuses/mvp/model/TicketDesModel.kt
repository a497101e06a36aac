/*
 * Loads a ticket's details and handles its agreement. getTicketDesInfo returns a composed Rx
 * Observable for the caller to subscribe to. The agreement fetch and save go through the request
 * helpers with loading shown, and their results are posted into LiveData. saveAgreements reads the
 * agreement id from agreementsData's current value, so a fetch must have delivered first.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.google.gson.Gson
import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.AgreementsBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.TicketDesBean
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.api.requestNoCheck
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import io.reactivex.Observable
import java.util.HashMap

open class TicketDesModel:BaseModel() {

    val agreementsData = UnPeekLiveData<AgreementsBean>()
    val saveAgreementState = UnPeekLiveData<Boolean>()


    /**
     * Both ids may be null and are passed to getTicketDetail as they are;
     * TransformerFactory.create() is composed onto the result.
     */
    fun getTicketDesInfo(ticketId:String?,applyId:String?): Observable<BaseCall<TicketDesBean>> {
       return RetrofitManager.service2
            .getTicketDetail(ticketId,applyId).compose(TransformerFactory.create())
    }

    fun getTicketAgreements(ticketId:String){
        // For ticketId "12" the query is {type=0, ticketId="12"}; type is always 0 here.
        val map = HashMap<String, Any>().apply {
            put("type",0)
            put("ticketId",ticketId)
        }

        request({getApi(ApiService2::class.java)
            .doGetData<Any>("/camSettingAgreement/getCamSettingAgreement",map)
            },{
            val gson = Gson()
            // The Any response is turned back into JSON and parsed again into AgreementsBean.
            agreementsData.postValue(gson.fromJson(gson.toJson(it),AgreementsBean::class.java))
        },showLoading = true)

    }



    fun saveAgreements(url:String){
        val map = HashMap<String, Any>().apply {
            // The !! throws NullPointerException unless agreementsData already holds a record with
            // an id, so getTicketAgreements must have succeeded first.
            put("agreementId",agreementsData.value?.record?.id!!)
            put("url",url)
        }

        // The callback gets the whole response, and its code is checked below.
        requestNoCheck({getApi(ApiService2::class.java)
            .doPostData<Any>("/camSettingAgreement/save",map)
            },{
            // Posts true only for the exact code "000000"; any other code, such as "100001", posts
            // false.
            saveAgreementState.postValue(it.code == "000000")

        },showLoading = true)

    }
}
