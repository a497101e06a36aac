/*
 * Shaped like IPendingContract: the view gets a nullable OrderBean, and the presenter takes a
 * HashMap of non-null values plus a vararg show of Any.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBean

interface IOrdersContract{
    interface IOrdersView: IBaseView{
        fun orderInfoBack(bean: OrderBean?)
    }

    interface IOrdersPresenter: IPresenter<IOrdersView>{
        fun getOrderInfo(map: HashMap<String, Any>, vararg show: Any)
    }
}
