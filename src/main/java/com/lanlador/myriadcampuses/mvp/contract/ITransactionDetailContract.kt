/*
 * Pairs a presenter that asks for an account balance log using a key-value filter map with a view
 * that receives the resulting BalanceLogBean, which may be null.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.BalanceLogBean

interface ITransactionDetailContract {

    interface ITransactionDetailPresenter : IPresenter<ITransactionDetailView> {
        fun getAccountBalanceLog(map: HashMap<String, Any>, vararg show: Any?)
    }

    interface ITransactionDetailView : IBaseView {
        fun accountBalanceLogBack(bean: BalanceLogBean?)
    }
}
