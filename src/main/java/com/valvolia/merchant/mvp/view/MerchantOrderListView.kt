/*
 * Receives the order list reply data, possibly null, besides the base view calls.
 */
package com.valvolia.merchant.mvp.view

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.mvp.back.merchant.OrderListBack

interface MerchantOrderListView : IBaseView {

    fun showOrderList(back: OrderListBack?)
}
