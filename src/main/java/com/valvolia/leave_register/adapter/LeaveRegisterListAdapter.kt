/*
 * Binds leave records into list rows and reports, through hasNoArrivedData, whether the list holds
 * records in a state the caller checks for. The type field picks one of two row variants. With 0,
 * a row shows the estimated arrival time and a minute-precision departure time. With 1, it shows
 * the departure reason, a date plus the departureTimeStr text, and a coloured status label built
 * from checkStatus. Both hasNoArrivedData and convert read type when they run, so it should be set
 * before data is bound or rebound.
 */
package com.valvolia.leave_register.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBean
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.leave_register.R

class LeaveRegisterListAdapter :BaseQuickAdapter<LeaveRecordBean,BaseViewHolder>(R.layout.leave_register_record_list_item) {

    /**
     * Only the values 0 and 1 are branched on, so any other value skips both variant blocks in
     * convert.
     */
    var type = 0

    /**
     * Checks mData in three stages, and an earlier stage decides first. For example, with type 1,
     * a record with departureStatus 0 and checkStatus "3" next to one with checkStatus "2" gives
     * false: the second stage finds the "2" before the third stage is reached. An empty list gives
     * false, since every any over it is false.
     */
    fun hasNoArrivedData(): Boolean {
       return if (mData.any { it.btnIsShow == 1}){
            false
        }else if(type==1 && mData.any { it.checkStatus=="0" || it.checkStatus =="1" || it.checkStatus =="2" }){
           false
        }else{
            mData.any {
                if (type == 1) it.departureStatus==0 && it.checkStatus =="3" else it.departureStatus != 0
            }
        }
    }

    override fun convert(helper: BaseViewHolder, bean: LeaveRecordBean?) {
        bean?.let {
            helper.apply {
                // The arrived button is shown only when btnIsShow is 1. It is registered as a
                // child click view, so the adapter's child click listener receives its taps with
                // the row position.
                setGone(R.id.fr_arrived, it.btnIsShow == 1)
                addOnClickListener(R.id.fr_arrived)
                // Any departureStatus other than 0 is shown as arrived.
                setText(R.id.txt_state, if (bean.departureStatus==0) "已离校，暂未到达目的地" else "已到达目的地")
                if (type ==1){
                    setText(R.id.txt2,"离校原因")
                    setText(R.id.txt_arrived_time,bean.departureReason)
                    // With a null status the background is cleared, so a recycled view shows no
                    // label from an earlier record.
                    if (bean.checkStatus != null){
                        var label:String
                        var color:String
                        var bgColor:String
                        when (bean.checkStatus) {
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
                        // The label text and colours are drawn into the background drawable, and
                        // no text is set on txt_status here.
                        getView<AppCompatTextView>(R.id.txt_status).background = UiUtils.createLabelDrawable(mContext,label, color,bgColor,3F,1F,50F,20F)
                    } else {
                        getView<AppCompatTextView>(R.id.txt_status).background = null
                    }
                }
                if (type == 0){
                    setText(R.id.txt2,"预计到达时间")
                    setText(R.id.txt_arrived_time, if (bean.estimateArrivalTime != null) DateUtils.formatMillis(bean.estimateArrivalTime!!.toLong(), DateUtils.getDateTimeMinuteFormat()) else null)
                }
                // For example, type 0 renders departureTime as a minute-precision date-time. Type
                // 1 renders it as a date, then two spaces, then departureTimeStr. In both cases
                // the value goes through toLong and is formatted as milliseconds, and a null
                // departureTime gives null text.
                setText(R.id.txt_leave_time, if (bean.departureTime != null) if (type==0) DateUtils.formatMillis(bean.departureTime!!.toLong(), DateUtils.getDateTimeMinuteFormat()) else DateUtils.formatMillis(bean.departureTime!!.toLong(), DateUtils.getDateFormat())+"  "+bean.departureTimeStr else null)
                setText(R.id.txt_destination, bean.destination)
            }
        }
    }
}
