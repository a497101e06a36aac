/*
 * Binds each LatestDemand to a list row showing serviceCategoryId as the title, the creation date,
 * the id's last character as the type, and a StateView styled by status. setState maps status
 * codes to a label and two color resources with the same table as the handled-requests list.
 */
package com.lanlador.repair.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.valvolia.base_utils.mvvm.bean.back.itservice.LatestDemand
import com.valvolia.base_utils.view.StateView

class YDLatestRequestsListAdapter : BaseQuickAdapter<LatestDemand, BaseViewHolder>(R.layout.y_d_latest_requests_list_item) {
    /**
     * 设置状态
     */
    private fun setState(sv: StateView, status: String) {
        // Unlike YDHandledListAdapter, tv is assigned in every branch, with else using color66, so
        // no starting value is needed.
        var info: Int
        var tv: Int
        var text: String
        // Any code outside "0" to "6", for example "9", shows Canceled.
        when (status) {
            "0" -> {
                info = R.color.coloref
                tv = R.color.colora6
                text = "New"
            }
            "1" -> {
                info = R.color.colorccff
                tv = R.color.colorfd
                text = "Work in Progress"
            }
            "2" -> {
                info = R.color.colorf9f0
                tv = R.color.colord1
                text = "Need More Info"
            }
            "3" -> {
                info = R.color.colora3
                tv = R.color.colorcf
                text = "Pending"
            }
            "4" -> {
                info = R.color.colora2ce
                tv = R.color.color707
                text = "Escalated"
            }
            "5" -> {
                info = R.color.color999
                tv = R.color.colora100
                text = "Re-Opened"
            }
            "6" -> {
                info = R.color.colorfed
                tv = R.color.color20f
                text = "Closed"

            }
            else -> {
                info = R.color.colorffdd
                tv = R.color.color66
                text = "Canceled"
            }
        }
        sv.text = text
        sv.setInfo(info, tv)
    }

    override fun convert(helper: BaseViewHolder, item: LatestDemand?) {
        item?.let { it ->
            helper.setText(R.id.txt_title, it.serviceCategoryId)
            // createDate is shown through toString, so the row shows whatever text form its type
            // produces.
            helper.setText(R.id.txt_info, it.createDate.toString())
            // lastOrNull gives the final character, so "IT5" shows "5"; an empty id gives null,
            // which toString renders as the text "null".
            helper.setText(R.id.txt_type, it.serviceCategoryId.lastOrNull().toString())
            val sv = helper.getView<StateView>(R.id.txt_state)
            setState(sv, it.status)
        }
    }
}
