package com.valvolia.merchant.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.merchant.mvp.model.MerchantModel
import com.valvolia.merchant.mvp.view.MerchantView
import java.util.HashMap

class MerchantPresenter : MvpPresenter<MerchantView>() {

    private val model by lazy { MerchantModel() }

    /** The day's orders of the chosen window (map: page, pageSize, shopId, time). */
    fun getOrderList(map: HashMap<String, Any>) {
        val sub = model.getOrderList(map)
                .subscribe({
                    getView()?.apply {
                        if (it.code == "000000") {
                            onOrderListLoaded(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.showMsg(ExceptionHandle.handleException(it))
                })
        addDisposable(sub)
    }

    /** The day's takings and number of payments, with the same parameters as the list. */
    fun getShopCount(map: HashMap<String, Any>) {
        val sub = model.getShopCount(map)
                .subscribe({
                    getView()?.apply {
                        if (it.code == "000000") {
                            onShopCountLoaded(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.showMsg(ExceptionHandle.handleException(it))
                })
        addDisposable(sub)
    }

    fun getShopList() {
        val sub = model.getShopList()
                .subscribe({
                    getView()?.apply {
                        if (it.code == "000000") {
                            onShopListLoaded(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.showMsg(ExceptionHandle.handleException(it))
                })
        addDisposable(sub)
    }
}
