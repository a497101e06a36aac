/*
 * Fetches the wallet balance through a lazily created WalletModel and reports it to the attached
 * MyWalletView; the subscription is handed to addSubscription from BasePresenter, and each
 * callback does nothing when no view is attached.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.MyWalletView
import com.lanlador.myriadcampuses.mvp.model.WalletModel

/**
 * description：钱包
 */
class MyWalletPresenter : BasePresenter<MyWalletView>() {

    private val model: WalletModel by lazy {
        WalletModel()
    }

    /**
     * 获取钱包金额
     */
    fun loadWalletMoney() {
        addSubscription(model.fetchWallet()
                .subscribe({
                    view?.run {
                        dismissLoad()
                        // Only a response code of "000000" delivers data; any other code, or a
                        // null response, sends the response message to showMsg instead.
                        if (it?.code == "000000") {
                            myWalletMoneyInfoBack(it?.data)
                        } else {
                            showMsg(it?.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.handleError(it))
                    }
                }))
    }

}
