/*
 * Binds one of today's meetings to a row: time, title, address and people as text, plus a state
 * label drawn as the state view's background. Only states 1 to 3 get a label text and colours.
 */
package com.lanlador.meeting.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.meeting.R
import com.lanlador.meeting.bean.MeetingItemBean
import com.valvolia.base_utils.utils.UiUtils

class ToDayMeetingListAdapter : BaseQuickAdapter<MeetingItemBean, BaseViewHolder>(R.layout.today_meeting_list_item_layout) {
    override fun convert(helper: BaseViewHolder, item: MeetingItemBean) {
        helper.setText(R.id.txt_meeting_time, item.time)
                .setText(R.id.txt_meeting_title, item.title)
                .setText(R.id.txt_meeting_address, item.address)
                .setText(R.id.txt_meeting_person, item.person)

        // 1 is not started, 2 started and 3 ended. Unlike the other meeting lists, there is no
        // cancelled fallback here.
        val (text, textColorStr, labelBgStr) = when (item.state) {
            1 -> {
                Triple("待开始", "#F5A623", "#FDEED4")
            }
            2 -> {
                Triple("已开始", "#24C678", "#D3F4E4")
            }
            3 -> {
                Triple("已结束", "#4A90E2", "#DFEEFF")
            }
            else -> Triple("", "", "")
        }
        helper.getView<TextView>(R.id.txt_meeting_state).background = UiUtils.createLabelDrawable(mContext, text, textColorStr, labelBgStr, 15f, 1f, 72f, 31f)
    }
}
