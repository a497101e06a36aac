/*
 * Handles taps on the pay way list by writing the chosen ticketId, payType and label into
 * ToPayActivity. It checks only the tapped row, then refreshes the button text and the list. A
 * payType 0 row is a ticket; if its usedTarget is "2", the user first picks a detail from a
 * picker, and TicketSelectCallback completes the choice.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.databinding.ActivityToPayBinding
import com.lanlador.myriadcampuses.mvp.bean.response.PayWayBean
import com.lanlador.myriadcampuses.util.PickerUtils

class PayWayItemClickListener(binding: ActivityToPayBinding, val activity: ToPayActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

        // Rows are read from the activity's adapter, not from the adapter argument.
        val bean: PayWayBean? = activity.adapter.getItem(position) as PayWayBean?
        if (bean != null) {
            if (bean.payType == 0) {
                if (bean.usedTarget == "2") {
                    activity.list?.clear()
                    // The picker entries are rebuilt on each tap in detail-list order, so the
                    // picked position indexes memberTicketDetailList.
                    bean.memberTicketDetailList?.forEach { it -> activity.list?.add(it.companyName + "--" + it.customerName) }
                    PickerUtils.showPicker(activity, activity.list, TicketSelectCallback(bean, this))

                } else {
                    activity.ticketId = bean.memberTicketDetailList?.get(0)?.id
                    bean.memberTicketDetailList?.get(0)?.ticketId?.let { activity.model.getTicketAgreements(it) }
                    activity.payType = 0
                    activity.adapter.data.forEach { it -> it.isCheck = false }
                    bean.isCheck = true
                    activity.txtPayWay = if (bean.memberTicketDetailList?.size!! > 1)
                        bean.ticketName.toString()
                    else
                        bean.ticketName.toString()

                    activity.setButtonText()
                    activity.adapter.notifyDataSetChanged()
                }
            } else {

                activity.adapter.data.forEach { it -> it.isCheck = false }
                bean.isCheck = true
                // Clearing ticketId matters: PayButtonClickListener sends a positive payType to
                // payOrder only when ticketId is blank.
                activity.ticketId = ""
                activity.payType = bean.payType
                activity.txtPayWay = bean.payTypeName
                activity.setButtonText()
                activity.adapter.notifyDataSetChanged()
            }
        }
    }


}
