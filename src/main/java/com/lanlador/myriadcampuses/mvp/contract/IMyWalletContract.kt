/*
 * A view gets a nullable WalletMoneyBean, and a presenter typed on that view declares only the
 * argument-free getMyWalletMoneyInfo.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.WalletMoneyBean

interface IMyWalletContract{
    interface IMyWalletView: IBaseView{
        fun myWalletMoneyInfoBack(bean: WalletMoneyBean?)
    }

    interface IMyWalletPresenter: IPresenter<IMyWalletView>{
        fun getMyWalletMoneyInfo()
    }
}
