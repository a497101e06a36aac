package com.valvolia.merchant.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.merchant.mvp.model.MerchantModel
import com.valvolia.merchant.mvp.view.MerchantOrderListView
import java.util.HashMap

class MerchantOrderListPresenter : MvpPresenter<MerchantOrderListView>() {

    private val model by lazy { MerchantModel() }

    /** One day's orders of a window (map: page, pageSize, shopId, time). */
    fun getOrderList(map: HashMap<String, Any>) {
        val sub = model.getOrderList(map)
                .subscribe({
                    getView()?.apply {
                        if (it.code == "000000") {
                            showOrderList(it.data)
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
