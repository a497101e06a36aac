/*
 * Completes a ticket detail chosen in the picker, applying the detail at the picked position to
 * ToPayActivity much as the single-detail ticket path does.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.mvp.bean.response.PayWayBean
import com.lanlador.myriadcampuses.util.ItemSelectListener

class TicketSelectCallback(private val bean: PayWayBean, private val parent: PayWayItemClickListener) : ItemSelectListener() {


    override fun onItemSelected(pos: Int, data: String?) {
        parent.activity.ticketId = bean.memberTicketDetailList?.get(pos)?.id
        bean.memberTicketDetailList?.get(pos)?.ticketId?.let { parent.activity.model.getTicketAgreements(it) }

        parent.activity.payType = 0
        parent.activity.adapter.data.forEach { it -> it.isCheck = false }

        bean.isCheck = true
        // For ticketName "Lunch" and entry "X--Y", the label is "Lunch X--Y".
        parent.activity.txtPayWay = bean.ticketName + " " + data
        parent.activity.setButtonText()
        parent.activity.adapter.notifyDataSetChanged()
    }
}
