/*
 * Implements the model side of IAppManageContract by passing a SaveMyAppReq to the service.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.SaveMyAppReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.contract.IAppManageContract
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class AppManageModel : IAppManageContract.IAppManageModel {
    /**
     * The contract calls this editMyApp, but it forwards to saveMyApp and returns the composed
     * Observable without subscribing to it.
     */
    override fun editMyApp(bean: SaveMyAppReq): Observable<BaseCall<Any>> {
        return RetrofitManager.service.saveMyApp(bean).compose(SchedulerUtil.ioToMain())
    }

}
