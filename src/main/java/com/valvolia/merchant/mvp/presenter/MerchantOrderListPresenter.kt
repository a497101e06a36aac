package com.valvolia.merchant.mvp.presenter

import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.merchant.mvp.model.MerchantModel
import com.valvolia.merchant.mvp.view.MerchantOrderListView
import java.util.HashMap

class MerchantOrderListPresenter : MvpPresenter<MerchantOrderListView>() {

    private val model by lazy { MerchantModel() }

    /** One day's orders of a window (map: page, pageSize, shopId, time). */
    fun getOrderList(map: HashMap<String, Any>) = request(model.getOrderList(map)) { view, data -> view.showOrderList(data) }
}
