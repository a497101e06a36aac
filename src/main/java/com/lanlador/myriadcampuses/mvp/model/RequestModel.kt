/*
 * Reads the detail of a ticket application and submits a status change for it, both through
 * service2 and composed with the shared transformer.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable
import java.util.HashMap

class RequestModel {
    fun fetchRequestDes(id: String?): Observable<BaseCall<RequestDes>> {
        return RetrofitManager.service2.getTicketApplyDetail(id)
                .compose(TransformerFactory.create())
    }

    fun submitRequest(map: HashMap<String, Any>?): Observable<BaseCall<Any>> {
        // The nullable map is forwarded unchanged to updateDiningTicketStatus, and every key in it
        // comes from the caller.
        return RetrofitManager.service2.updateDiningTicketStatus(map).compose(TransformerFactory.create())
    }
}
