/*
 * Loads the balance change log for TransactionDetailView and hands each answer to
 * accountBalanceLogBack.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.TransactionDetailView
import com.lanlador.myriadcampuses.mvp.model.TransactionDetailModel
import java.util.HashMap

/**
 * 余额变动明细
 */
class TransactionDetailPresenter : BasePresenter<TransactionDetailView>() {
    /**
     * Built on first use, so a presenter that never loads makes no model.
     */
    private val model by lazy { TransactionDetailModel() }

    /**
     * Any extra argument loads without the dialog.
     */
    fun getBalanceLog(map: HashMap<String, Any>, vararg show: Any) {
        call(model.getAccountBalanceLog(map), show.isEmpty()) { accountBalanceLogBack(it) }
    }
}
