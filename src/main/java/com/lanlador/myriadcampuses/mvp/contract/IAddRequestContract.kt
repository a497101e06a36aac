/*
 * Declares a view with three callbacks and a presenter typed on that view with three requests. Of
 * the callbacks, only eatTimeBack and ticketTypeBack carry data, each as a nullable list.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.AddReq
import com.lanlador.myriadcampuses.mvp.bean.response.TicketType
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime

interface IAddRequestContract{
    interface IAddRequestView: IBaseView{
        fun eatTimeBack(list: List<UseTime>?)
        fun addPersonBack()
        fun ticketTypeBack(list: List<TicketType>?)
    }

    interface IAddRequestPresenter: IPresenter<IAddRequestView>{
        fun getEatTime(id: String)
        fun submitRequest(req: AddReq)
        fun getTicketType()
    }
}
