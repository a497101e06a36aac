/*
 * Pairs a presenter that asks for a ticket list using a key-value filter map with a view that
 * receives the resulting TicketBean, which may be null.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.TicketBean

interface ITicketContract {

    interface ITicketPresenter : IPresenter<ITicketView> {
        fun getTicketList(map: HashMap<String, Any>, vararg show: Any?)
    }

    interface ITicketView : IBaseView {
        fun userTicketListBack(bean: TicketBean?)
    }
}
