/*
 * Fetches the account balance information from service2.getAccountBalanceInfo as an Observable of
 * WalletMoneyBean, composed with the shared transformer. It takes no parameters and holds no
 * state.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.WalletMoneyBean
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable

class WalletModel {
    /**
     * 获取账户余额信息
     */
    fun fetchWallet():Observable<BaseCall<WalletMoneyBean>>{
        return RetrofitManager.service2.getAccountBalanceInfo().compose(TransformerFactory.create())
    }
}
