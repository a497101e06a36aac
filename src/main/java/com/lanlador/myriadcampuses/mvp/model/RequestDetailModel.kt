/*
 * Loads the detail of one ticket application by id from service2.getTicketApplyDetail. The id may
 * be null and is passed on unchanged. RequestModel.fetchRequestDes makes the same call.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable

class RequestDetailModel {
    fun fetchRequestDetail(id : String?): Observable<BaseCall<RequestDes>> {
        return RetrofitManager.service2.getTicketApplyDetail(id)
                .compose(TransformerFactory.create())
    }
}
