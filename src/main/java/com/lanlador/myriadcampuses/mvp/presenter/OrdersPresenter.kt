/*
 * Loads the list of orders for the query parameters in map and delivers it to OrdersView. The flow
 * is show the indicator, subscribe, dismiss the indicator, then deliver the data or show a
 * message; the subscription is handed to addSubscription.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.OrdersView
import com.lanlador.myriadcampuses.mvp.model.OrderModel
import java.util.HashMap

/**
 * description：订单
 */
class OrdersPresenter : BasePresenter<OrdersView>() {

    private val model: OrderModel by lazy {
        OrderModel()
    }

    /**
     * 获取订单
     */
    fun loadOrders(map: HashMap<String, Any>, vararg show: Any) {
        // The vararg works only as a flag: loadOrders(map) shows the loading indicator, while
        // loadOrders(map, true) or any extra argument skips it. dismissLoad still runs in both
        // callbacks either way.
        if (show.isEmpty())
            view?.showLoad()
        addSubscription(model.fetchOrders(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000") {
                            orderInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.handleError(it))
                    }
                }))
    }
}
