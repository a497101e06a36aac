/*
 * Shows a fixed, in-code set of seven StatListItemBean entries in a three-column grid. There is no
 * presenter or network call, so the screen always shows the same data.
 */
package com.valvolia.studentback.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.studentback.R
import com.valvolia.studentback.adapter.StatHorListAdapter
import com.valvolia.studentback.bean.StatListItemBean

class MoreHistoryClockActivity : BaseActivity() {
    private val adapter by lazy { StatHorListAdapter() }
    /**
     * Each entry is two numbers and a label. The second number is 55 in all seven, and the first
     * label is 今天 while the rest are dated.
     */
    private val list=listOf(
        StatListItemBean(50,55,"今天"),
        StatListItemBean(25,55,"2月16日"),
        StatListItemBean(35,55,"2月15日"),
        StatListItemBean(20,55,"2月14日"),
        StatListItemBean(26,55,"2月13日"),
        StatListItemBean(45,55,"2月12日"),
        StatListItemBean(2,55,"2月11日")
    )
    override fun initLayout(): Int = R.layout.activity_more_history_clock

    override fun initView() {
        initTitleToolBar("更多")
        findViewById<RecyclerView>(R.id.stat_list).run {
            layoutManager= GridLayoutManager(this@MoreHistoryClockActivity,3)
            adapter=this@MoreHistoryClockActivity.adapter
        }
        // The whole fixed list is loaded once, when the view is set up.
        adapter.setNewData(list)
    }
}
