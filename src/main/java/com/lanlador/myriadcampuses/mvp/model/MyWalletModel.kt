/*
 * Fetches WalletMoneyBean data by calling the app service's getMyWalletMoneyInfo with no
 * arguments, composing the ioToMain transformer and leaving subscription to the caller.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.WalletMoneyBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import io.reactivex.Observable

class MyWalletModel {
    fun getMyWalletMoneyInfo(): Observable<BaseCall<WalletMoneyBean>> =
        RetrofitManager.service.getMyWalletMoneyInfo().compose(SchedulerUtil.ioToMain())
}
