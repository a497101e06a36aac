/*
 * Binds one pending meeting request: its name, room, attendee count, booked duration, creation
 * time and an approval-state label. The duration comes from endDate minus startDate. The label
 * comes from isPass.
 */
package com.lanlador.meeting.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.meeting.R
import com.valvolia.base_utils.mvp.back.meeting.PendingList
import com.valvolia.base_utils.utils.UiUtils

class MyPendingMeetingListAdapter : BaseQuickAdapter<PendingList, BaseViewHolder>(R.layout.my_pending_meeting_list_item_layout) {
    override fun convert(helper: BaseViewHolder, item: PendingList) {
        helper.setText(R.id.txt_meeting_title, item.meetingName)
                .setText(R.id.txt_meeting_address, "会议室：${item.roomName}")
                .setText(R.id.txt_meeting_person_count, "参会人数：${item.meetingPeopleNum}")

        // The difference is divided by 1000 and then by 60, which turns millisecond values into
        // minutes. For example, 5,400,000 gives 90.
        val time = (item.endDate - item.startDate) / 1000 / 60

        // Below 60 minutes the value is shown as minutes. Otherwise it is shown as hours with two
        // decimals, so 90 becomes 1.50.
        if (time < 60) {
            helper.setText(R.id.txt_meeting_long_time, "使用时长：${time}分钟")
        } else {
            helper.setText(R.id.txt_meeting_long_time, "使用时长：${
            String.format("%.2f", time.toFloat() / 60f)}小时")
        }
        helper.setText(R.id.txt_meeting_time, "申请时间：${item.createDate}")

        // isPass 0 is waiting for review, 1 under review, 2 agreed and 3 rejected. Any other value
        // shows the grey cancelled label.
        val (text, textColorStr, labelBgStr) = when (item.isPass) {
            1 -> {
                Triple("审核中", "#158CFE", "#C4E2FF")
            }
            2 -> {
                Triple("已同意", "#24C678", "#D3F4E4")
            }
            3 -> {
                Triple("已驳回", "#B51414", "#FBCDCC")
            }
            0 -> {
                Triple("待审核", "#F5A623", "#FDEED4")
            }
            else -> Triple("已取消", "#999999", "#EAEAEA")
        }
        helper.getView<TextView>(R.id.txt_meeting_state).background = UiUtils.createLabelDrawable(mContext, text, textColorStr, labelBgStr, 15f, 1f, 72f, 31f)

    }
}
