/*
 * Binds one of the user's meetings to a row. Title, address, attendee count, people and time are
 * set as text. The state is shown as a coloured label drawn into the state view's background.
 */
package com.lanlador.meeting.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.meeting.R
import com.lanlador.meeting.bean.MyMeetingItemBean
import com.valvolia.base_utils.utils.UiUtils

class MyMeetingListAdapter : BaseQuickAdapter<MyMeetingItemBean, BaseViewHolder>(R.layout.my_meeting_list_item_layout) {
    override fun convert(helper: BaseViewHolder, item: MyMeetingItemBean) {
        helper.setText(R.id.txt_meeting_title, item.title)
                .setText(R.id.txt_meeting_address, item.address)
                .setText(R.id.txt_meeting_person_count, "参会人数：${item.count}")
                .setText(R.id.txt_meeting_person, item.person)
                .setText(R.id.txt_meeting_time, item.time)

        // States 1 to 3 each map to label text, a text colour and a background colour string.
        // Every other value, including unknown codes, falls to the cancelled label in grey.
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
            else -> Triple("已取消", "#999999", "#EAEAEA")
        }
        // The label is set as a background drawable, so its text and colours come from
        // createLabelDrawable rather than from setText.
        helper.getView<TextView>(R.id.txt_meeting_state).background = UiUtils.createLabelDrawable(mContext, text, textColorStr, labelBgStr, 15f, 1f, 72f, 31f)
    }
}
