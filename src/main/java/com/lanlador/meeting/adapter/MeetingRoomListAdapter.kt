/*
 * Shows meeting rooms as a single-choice list. Each item's isSelect flag sets its text colour,
 * background and text size, and selectItem moves that flag and redraws the list.
 */
package com.lanlador.meeting.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.meeting.R
import com.lanlador.meeting.bean.MeetingRoomBean

class MeetingRoomListAdapter : BaseQuickAdapter<MeetingRoomBean, BaseViewHolder>(R.layout.meeting_room_list_item_layout) {
    override fun convert(helper: BaseViewHolder, item: MeetingRoomBean) {

        val txt = helper.setText(R.id.txt_meeting_room, item.roomName).getView<TextView>(R.id.txt_meeting_room)
        // Selected rooms use the selected background and 15sp text. Others use the plain
        // background and 13sp text.
        if (item.isSelect) {
            txt.setTextColor(ContextCompat.getColor(mContext, R.color.color33))
            txt.setBackgroundResource(R.drawable.meeting_room_list_select_bg)
            txt.textSize = 15F
        } else {
            txt.setBackgroundResource(R.drawable.meeting_room_list_bg)
            txt.setTextColor(ContextCompat.getColor(mContext, R.color.color99))
            txt.textSize = 13F
        }

    }

    /**
     * Clears every flag, then sets the one at index, so at most one room stays selected. A null or
     * empty list, or an index at or past the size, returns with nothing changed.
     */
    fun selectItem(index: Int) {
        val data = mData
        if (data.isNullOrEmpty()) return

        if (index >= data.size) return

        data.forEach {
            it.isSelect = false
        }

        data[index].isSelect = true

        // A full refresh rebinds every row, because both the old and the new selection change
        // their look.
        notifyDataSetChanged()
    }


}
