/*
 * Receives the three replies MerchantPresenter requests, order list, shop count and shop list,
 * each possibly null.
 */
package com.valvolia.merchant.mvp.view

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.mvp.back.merchant.OrderListBack
import com.valvolia.base_utils.mvp.back.merchant.ShopCountBack
import com.valvolia.base_utils.mvp.back.merchant.ShopInfoBack

interface MerchantView : IBaseView {

    fun onOrderListLoaded(back: OrderListBack?)

    fun onShopCountLoaded(back: ShopCountBack?)

    fun onShopListLoaded(list: List<ShopInfoBack>?)
}
