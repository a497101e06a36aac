/*
 * Binds pending leave applications into list rows showing the reason, applicant, departure date
 * with its time text, destination and a status label. The constructor's state is copied into each
 * bound item's type field. Only when state is 0 does the row get a label drawable built from
 * checkStatus; any other state clears the label. Because state is a var read during convert, a
 * change affects only rows bound afterwards, and rows already on screen keep their look until
 * rebound.
 */
package com.valvolia.leave_register.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingInfo
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.leave_register.R

class LeaveRegisterPendingListAdapter(
        var state: Int = 0
):BaseQuickAdapter<LeaveRegisterPendingInfo,BaseViewHolder>(R.layout.leave_register_pending_list_item) {

    override fun convert(helper: BaseViewHolder, info: LeaveRegisterPendingInfo?) {
        info?.let {
            helper.apply {
                setText(R.id.txt_type,it.departureReason)
                setText(R.id.txt_student,"申请人： ${it.studentName}")
                // A null departureTime or departureTimeStr is shown as empty text.
                setText(R.id.txt_request_time,"离校时间： ${if (it.departureTime!=null) DateUtils.formatMillis(it.departureTime!!.toLong(), DateUtils.getDateFormat()) else ""}  ${it.departureTimeStr ?: ""}")
                setText(R.id.txt_address,"目的地： ${it.destination}")

                // This writes into the data item itself, so code that later reads the item from
                // the adapter's data sees the state it was bound under.
                it.type = state
                // 0：待审核，1：审批中，2：已同意，3：已驳回，4：已到达，其他：已取消
                if (it.checkStatus != null && state ==0){
                    var label:String
                    var color:String
                    var bgColor:String
                    when (it.checkStatus) {
                        "0" -> {
                            label = "待审核"
                            color = "#FF8E3D"
                            bgColor = "#FFEEE2"
                        }
                        "1" -> {
                            label = "审批中"
                            color = "#00A4FF"
                            bgColor = "#CCEDFF"
                        }
                        "2" -> {
                            label = "已同意"
                            color = "#5EA20F"
                            bgColor = "#F6FFED"
                        }
                        "3" -> {
                            label = "已驳回"
                            color = "#FF3B30"
                            bgColor = "#FFF0EF"
                        }
                        "4" ->{
                            label = "已到达"
                            color = "#722ED1"
                            bgColor = "#F9F0FF"
                        } else ->{
                            label = "已取消"
                            color = "#999999"
                            bgColor = "#F5F5F5"
                        }
                    }
                    // Uses the same status-to-colour table as the record list's type 1 rows, and
                    // any status outside "0" to "4" falls through to the last label.
                    getView<AppCompatTextView>(R.id.txt_state).background = UiUtils.createLabelDrawable(mContext,label,color,bgColor,3F,1F,50F,20F)
                } else {
                    // Rows are recycled, so without this reset a row could keep the label drawable
                    // of an item bound to it earlier.
                    getView<AppCompatTextView>(R.id.txt_state).background = null
                }


            }
        }
    }
}
