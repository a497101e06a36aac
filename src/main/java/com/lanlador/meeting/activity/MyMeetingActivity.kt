/*
 * Shows a fixed, hard-coded list of four meetings in a RecyclerView, with no presenter or network
 * call.
 */
package com.lanlador.meeting.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.meeting.R
import com.lanlador.meeting.adapter.MyMeetingListAdapter
import com.lanlador.meeting.bean.MyMeetingItemBean
import com.valvolia.base_utils.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_meeting.*

class MyMeetingActivity : BaseActivity() {

    private val adapter by lazy {
        MyMeetingListAdapter()
    }

    // The four entries are the same except for the last argument, which runs from 1 to 4.
    private val list = listOf(
        MyMeetingItemBean("需求调研会","会议室：405",10
            ,"发起人：张三"
            ,"会议时间：2020-03-20 15:00",1),
        MyMeetingItemBean("需求调研会","会议室：405",10
            ,"发起人：张三"
            ,"会议时间：2020-03-20 15:00",2),
        MyMeetingItemBean("需求调研会","会议室：405",10
            ,"发起人：张三"
            ,"会议时间：2020-03-20 15:00",3),
        MyMeetingItemBean("需求调研会","会议室：405",10
            ,"发起人：张三"
            ,"会议时间：2020-03-20 15:00",4)
    )

    override fun initLayout(): Int {
        return R.layout.activity_my_meeting
    }

    override fun initView() {
        initTitleToolBar("我的会议")
        meeting_list.layoutManager = LinearLayoutManager(this)
        meeting_list.adapter = adapter
        // The list is set once here and never refreshed.
        adapter.setNewData(list)
    }

}
