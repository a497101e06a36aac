/*
 * A view gets a nullable OrderDesBean, and a presenter typed on that view declares
 * getOrderDesInfo, which takes orderId as a String.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.OrderDesBean

interface IOrderDesContract{
    interface IOrderDesView: IBaseView{
        fun orderDesInfoBack(bean: OrderDesBean?)
    }

    interface IOrderDesPresenter: IPresenter<IOrderDesView>{
        fun getOrderDesInfo(orderId: String)
    }
}
