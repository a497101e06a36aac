/*
 * Binds each meeting room record's title and time strings, unchanged, to the row's two text views.
 */
package com.lanlador.meeting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.meeting.R
import com.lanlador.meeting.bean.MeetingRoomRecordListBean

class MeetingRoomRecordListAdapter : BaseQuickAdapter<MeetingRoomRecordListBean, BaseViewHolder>(R.layout.meeting_room_record_list_item_layout) {

    override fun convert(helper: BaseViewHolder, item: MeetingRoomRecordListBean) {
        helper.setText(R.id.txt_meeting_title, item.title)
                .setText(R.id.txt_meeting_time, item.time)
    }

}
