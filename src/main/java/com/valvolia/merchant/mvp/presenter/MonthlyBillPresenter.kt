/*
 * Requests one month's bill through a lazily built MerchantModel and shows it. Loading appears
 * first and is dismissed on reply or error while a view is attached. Code "000000" passes the data
 * to showBill; otherwise the message is shown.
 */
package com.valvolia.merchant.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.merchant.mvp.contract.MonthlyBillView
import com.valvolia.merchant.mvp.model.MerchantModel

class MonthlyBillPresenter : MvpPresenter<MonthlyBillView>() {

    private val model by lazy { MerchantModel() }

    /** The month's (yyyy-MM) totals and its days, for one window ("" all windows). */
    fun getMonthlyBill(shopId: String, month: String) {
        getView()?.showLoad()
        val sub = model.getMonthlyBill(shopId, month)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            showBill(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        // The subscription goes to addDisposable, as in the other presenters.
        addDisposable(sub)
    }
}
