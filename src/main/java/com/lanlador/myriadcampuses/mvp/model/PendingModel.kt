/*
 * Requests the pending approval list by passing the caller's parameter map straight to
 * service2.getLeaderApplyList. The caller supplies all of the map's keys, and the Observable is
 * composed with the shared transformer.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.PendingBack
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable
import java.util.HashMap

class PendingModel {
    /**
     * 获取当前未处理的单据审批
     */
    fun fetchPending(map:HashMap<String, Any>):Observable<BaseCall<PendingBack>>{
        return RetrofitManager.service2.getLeaderApplyList(map)
                .compose(TransformerFactory.create())
    }
}
