/*
 * Pairs a presenter that asks for one ticket's details by two string identifiers with a view that
 * receives the resulting TicketDesBean, which may be null.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.TicketDesBean

interface ITicketDesContract {

    interface ITicketDesPresenter : IPresenter<ITicketDesView> {
        fun getTicketDesInfo(id: String,detailId:String)
    }

    interface ITicketDesView : IBaseView {
        fun ticketDesInfoBack(bean: TicketDesBean?)
    }
}
