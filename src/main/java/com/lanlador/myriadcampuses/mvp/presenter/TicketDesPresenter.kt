/*
 * Loads one meal ticket's details, identified by the ticket item and member ticket detail ids, and
 * hands the data to ticketDesInfoBack.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.TicketDesView
import com.lanlador.myriadcampuses.mvp.model.TicketDesModel

/**
 * 餐券详情
 */
class TicketDesPresenter : BasePresenter<TicketDesView>() {
    private val model by lazy { TicketDesModel() }

    fun getTicketDesInfo(ticketItemId: String?, memberTicketDetailId: String?) {
        // Both ids may be null and are passed to the model unchanged. The loading dialog shows,
        // and non-000000 codes show the server message.
        call(model.getTicketDesInfo(ticketItemId, memberTicketDetailId)) { ticketDesInfoBack(it) }
    }
}
