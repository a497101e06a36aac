package com.valvolia.merchant.mvp.presenter

import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.merchant.mvp.model.MerchantModel
import com.valvolia.merchant.mvp.view.MerchantView
import java.util.HashMap

class MerchantPresenter : MvpPresenter<MerchantView>() {

    private val model by lazy { MerchantModel() }

    /** The day's orders of the chosen window (map: page, pageSize, shopId, time). */
    fun getOrderList(map: HashMap<String, Any>) = request(model.getOrderList(map)) { view, data -> view.onOrderListLoaded(data) }

    /** The day's takings and number of payments, with the same parameters as the list. */
    fun getShopCount(map: HashMap<String, Any>) = request(model.getShopCount(map)) { view, data -> view.onShopCountLoaded(data) }

    fun getShopList() = request(model.getShopList()) { view, data -> view.onShopListLoaded(data) }
}
