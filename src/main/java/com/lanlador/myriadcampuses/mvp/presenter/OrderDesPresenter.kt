/*
 * Loads one order's details by id and passes them to OrderDesView. loadOrderDes shows the loading
 * indicator before subscribing, and both the success and error callbacks dismiss it first, then
 * either deliver the data or show a message, so each request ends with the indicator hidden
 * whenever a view is attached.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.OrderDesView
import com.lanlador.myriadcampuses.mvp.model.OrderDetailModel

/**
 * description：订单详情
 */
class OrderDesPresenter : BasePresenter<OrderDesView>() {

    private val model: OrderDetailModel by lazy {
        OrderDetailModel()
    }

    /**
     * 获取订单详情
     */
    fun loadOrderDes(orderId: String) {
        view?.showLoad()
        addSubscription(model.fetchOrderDetail(orderId)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000") {
                            orderDesInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        // Errors from the stream become a message through
                        // ApiErrorHandler.handleError, and orderDesInfoBack is not called on this
                        // path.
                        showMsg(ApiErrorHandler.handleError(it))
                    }
                }))
    }
}
