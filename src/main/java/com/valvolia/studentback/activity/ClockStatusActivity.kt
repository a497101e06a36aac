/*
 * Shows who has filled in the daily clock-in, with two tab-like views, data_yes and data_no, above
 * one list. Tapping a tab recolours both labels and underlines and shows or hides the reminder
 * banner. It also sets the adapter's isClock flag and reloads studentList. Row taps open
 * ClockResultDetailsActivity only while that flag is true, so the tab chosen last decides whether
 * rows can be opened.
 */
package com.valvolia.studentback.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.adapter.ClockDesListAdapter
import com.valvolia.studentback.bean.ClockDesListBean
import kotlinx.android.synthetic.main.activity_clock_status.*

class ClockStatusActivity : BaseActivity() ,View.OnClickListener{

    private val adapter:ClockDesListAdapter by lazy { ClockDesListAdapter() }

    // Both tabs show this same list. Only the adapter's isClock flag differs between them.
    private val studentList = listOf(
        ClockDesListBean("李明","2分钟前"),
        ClockDesListBean("李明","5分钟前"),
        ClockDesListBean("李明","12分钟前"),
        ClockDesListBean("王芳","20分钟前"),
        ClockDesListBean("李明","52分钟前"),
        ClockDesListBean("李明","1小时前"),
        ClockDesListBean("李明","2020-02-09 09:36"))


    override fun initLayout(): Int = R.layout.activity_clock_status

    override fun initView() {


        initToolBarPrimary("填写情况")

        info_list.layoutManager = LinearLayoutManager(this)

        info_list.adapter = adapter

        adapter.setNewData(studentList)

        initClick()

    }

    private fun initClick(){
        data_yes.setOnClickListener(this)
        data_no.setOnClickListener(this)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // This reads the flag set by onClick. Rows tapped while the data_no tab is active
                // do nothing.
                if (adapter.isClock)
                    ActivityUtils.startActivity(ClockResultDetailsActivity::class.java)
            }
        }
    }

    override fun onClick(v: View?) {

        // Matching is by view reference, and only data_yes and data_no are registered to this
        // listener in initClick.
        when (v) {
            data_yes -> {
                txt_yes.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                yes_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                txt_no.setTextColor(ContextCompat.getColor(this, R.color.color66))
                no_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
                lin_remind.visibility = View.GONE
                // The flag is set before setNewData, so the rows rebound by that call already see
                // the new value.
                adapter.isClock(true)
                adapter.setNewData(studentList)
            }
            data_no -> {
                txt_yes.setTextColor(ContextCompat.getColor(this, R.color.color66))
                yes_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
                txt_no.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                no_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                lin_remind.visibility = View.VISIBLE
                // Same order as the data_yes branch: the flag is set first, then the unchanged
                // list is reloaded so rows redraw for the "not clocked" state.
                adapter.isClock(false)
                adapter.setNewData(studentList)
            }
        }

    }


}
