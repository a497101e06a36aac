/*
 * Loads the shop list from a query map built by the caller, and the number of shops in each state.
 * Both calls go through RetrofitManager.service and are composed with SchedulerUtil.ioToMain().
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.ShopCount
import com.lanlador.myriadcampuses.mvp.bean.response.ShopStateBack
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

/**
 * 商铺
 */
class ShopsModel {
    //获取商铺列表
    fun getShopsInfo(map: HashMap<String, Any>): Observable<BaseCall<ShopStateBack>> {
        // The map goes to the service unchanged, so its keys and values are whatever the caller
        // put in.
        return RetrofitManager.service.getShopsInfo(map).compose(SchedulerUtil.ioToMain())
    }
    //获取各状态下商铺数目
    fun getShopsCount(): Observable<BaseCall<ShopCount>> {
        return RetrofitManager.service.getShopsCount().compose(SchedulerUtil.ioToMain())
    }
}
