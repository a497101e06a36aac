/*
 * Wraps the office calls on service2: listing all offices, looking up an office id by an integer
 * key, and submitting a balance recharge. Each is returned as an Observable composed with the
 * shared transformer. No state is kept between calls.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.RechargeReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.MainOfficeInfo
import com.lanlador.myriadcampuses.mvp.bean.response.OfficeIdBack
import com.lanlador.myriadcampuses.mvp.bean.response.SignInfo
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable

class OfficeModel {
    fun fetchOfficeList(): Observable<BaseCall<MutableList<MainOfficeInfo>>> {
        return RetrofitManager.service2.getAllOffice()
                .compose(TransformerFactory.create())
    }

    fun fetchOfficeId(key: Int): Observable<BaseCall<OfficeIdBack>> {
        return RetrofitManager.service2.getOfficeId(key)
                .compose(TransformerFactory.create())
    }

    fun submitRecharge(req: RechargeReq): Observable<BaseCall<SignInfo>> {
        // The recharge request is saved through saveAccountBalancePay, and the reply is typed as
        // SignInfo.
        return RetrofitManager.service2.saveAccountBalancePay(req)
                .compose(TransformerFactory.create())
    }
}
