/*
 * Shows a statistics screen built only from fixed in-memory lists: a three-column grid of day
 * items, and one shared list view, info_list, that switches between a sectioned answer summary and
 * a list of recent entries. initView fills the grid, starts info_list on the summary adapter and
 * then registers clicks. onClick switches the two tabs by recoloring their labels and underlines
 * and swapping the adapter attached to info_list. The other controls open activities, show a date
 * picker or show a confirmation dialog.
 */
package com.valvolia.studentback.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.activity.ClockResultDesActivity
import com.valvolia.studentback.activity.ClockResultDetailsActivity
import com.valvolia.studentback.activity.ClockStatusActivity
import com.valvolia.studentback.activity.MoreHistoryClockActivity
import com.valvolia.studentback.adapter.ClockDesListAdapter
import com.valvolia.studentback.adapter.DataStatListAdapter
import com.valvolia.studentback.adapter.StatHorListAdapter
import com.valvolia.studentback.bean.ClockDesListBean
import com.valvolia.studentback.bean.DataStatItem
import com.valvolia.studentback.bean.SectionBean
import com.valvolia.studentback.bean.StatListItemBean

import kotlinx.android.synthetic.main.fragment_student_back.*

import java.util.Calendar

class StudentBackFragment : BaseFragment(), View.OnClickListener {



    /**
     * activity!! throws if this is first read before the fragment is attached; lazy keeps that
     * first activity, so later reads reuse it.
     */
    private val parent by lazy {
        activity!!
    }

    var type: Int = 0

    private val adapter: StatHorListAdapter by lazy {
        StatHorListAdapter()
    }

    private val dataStatAdapter: DataStatListAdapter by lazy {
        // Passes the item layout, the section header layout and null data; rows are supplied later
        // through setNewData.
        DataStatListAdapter(R.layout.data_stat_list_item_info, R.layout.data_stat_list_item_header, null)
    }

    private val clockDesAdapter: ClockDesListAdapter by lazy {
        ClockDesListAdapter()
    }

    /**
     * Holds seven day items, but initView shows only the first three.
     */
    private val list = arrayListOf(
        StatListItemBean(50, 55, "今天"),
        StatListItemBean(25, 55, "2月16日"),
        StatListItemBean(35, 55, "2月15日"),
        StatListItemBean(20, 55, "2月14日"),
        StatListItemBean(26, 55, "2月13日"),
        StatListItemBean(45, 55, "2月12日"),
        StatListItemBean(2, 55, "2月11日")
    )


    /**
     * Entries built with true and a title are section headers; the rest wrap a DataStatItem in t,
     * which the item click handler relies on. Within each question the middle numbers add up to
     * 60, for example 45 + 10 + 5 in the first and 25 + 15 + 5 + 5 + 10 in the second.
     */
    private val statListData = arrayListOf(
        SectionBean(true, "1.目前健康状况"),
        SectionBean(DataStatItem("健康", 45, 60)),
        SectionBean(DataStatItem("发热（≥37.3℃）、咳嗽  、呼吸困难、乏力  、嗓子痛（喉咙痛）  、肌肉痛和关节痛、恶心呕吐、腹泻  、鼻塞、流鼻涕、打喷嚏等症状", 10, 60)),
        SectionBean(DataStatItem("其他", 5, 60)),
        SectionBean(true, "2.目前居住地"),
        SectionBean(DataStatItem("武汉", 25, 60)),
        SectionBean(DataStatItem("深圳", 15, 60)),
        SectionBean(DataStatItem("重庆", 5, 60)),
        SectionBean(DataStatItem("上海", 5, 60)),
        SectionBean(DataStatItem("其他", 10, 60)),
        SectionBean(true, "3.目前居住地址3km内是否有确诊或疑似病例"),
        SectionBean(DataStatItem("是", 25, 60)),
        SectionBean(DataStatItem("否", 35, 60)),

        SectionBean(true, "4.假期是否在湖北停留或路过，或接触过来自湖北的人员"),
        SectionBean(DataStatItem("是", 25, 60)),
        SectionBean(DataStatItem("否", 35, 60)),

        SectionBean(true, "5.假期是否接触过疑似或确诊的新型肺炎患者"),
        SectionBean(DataStatItem("是", 25, 60)),
        SectionBean(DataStatItem("否", 35, 60))
    )


    /**
     * Rows shown only after the data_des tab is tapped.
     */
    private val studentList = arrayListOf(
        ClockDesListBean("张三", "2分钟前"),
        ClockDesListBean("张三", "5分钟前"),
        ClockDesListBean("张三", "12分钟前"),
        ClockDesListBean("李四", "20分钟前"),
        ClockDesListBean("张三", "52分钟前"),
        ClockDesListBean("张三", "1小时前"),
        ClockDesListBean("张三", "2020-02-09 09:36")
    )


    override fun getLayoutId(): Int {
        return R.layout.fragment_student_back
    }

    override fun initView() {
        // Show the current date without the year part
        txt_date.text = DateUtils.formatCurrentTime(DateUtils.getChineseDateFormat()).substringAfter("年")
        stat_some_list.layoutManager = GridLayoutManager(parent, 3)
        stat_some_list.adapter = adapter
        // subList(0, 3) is a view backed by list, so the grid shows items 0 to 2 only.
        adapter.setNewData(list.subList(0, 3))

        info_list.layoutManager = LinearLayoutManager(parent)
        info_list.adapter = dataStatAdapter
        dataStatAdapter.setNewData(statListData)

        // Runs after both adapters exist, so the item listeners attach to the same instances that
        // the tabs swap in.
        initClick()
    }

    private fun initClick() {
        txt_more.setOnClickListener(this)
        data_stat.setOnClickListener(this)
        data_des.setOnClickListener(this)
        btn_look.setOnClickListener(this)
        btn_remind.setOnClickListener(this)
        txt_date.setOnClickListener(this)
        // getItem can return null for an out-of-range position; header rows have a null t, so only
        // answer rows open the result screen.
        dataStatAdapter.setOnItemClickListener { _, _, i ->
            dataStatAdapter.getItem(i)?.let {
                it.t?.let {
                    val bundle = Bundle()
                    // Both 其他 rows, in questions 1 and 2, pass isCommon true; every other answer
                    // passes false.
                    if (it.title == "其他") {
                        bundle.putBoolean("isCommon", true)
                    } else {
                        bundle.putBoolean("isCommon", false)
                    }
                    ActivityUtils.startActivity(bundle, ClockResultDesActivity::class.java)
                }
            }
        }


        // Opens the details screen without passing which row was tapped.
        clockDesAdapter.setOnItemClickListener { adapter, _, i ->
            clockDesAdapter.getItem(i)?.let {
                ActivityUtils.startActivity(ClockResultDetailsActivity::class.java)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {

        // Matches v against the synthetic view references; a null v matches no branch and does
        // nothing.
        when (v) {

            txt_date -> {
                PickerUtils.showDatePicker(parent, R.color.colorPrimary, object : PickerUtils.SimpleDateCallback() {
                    override fun onDateSelected(year: String?, moth: String?, day: String?) {
                        // A date picked in the current year is shown as month and day only, the
                        // same form initView shows; any other year gets the year prefix.
                        if (Calendar.getInstance().get(Calendar.YEAR).toString() != year) {
                            txt_date.text = "$year" + "年" + "$moth" + "月" + "$day" + "日"
                        } else {
                            txt_date.text = "$moth" + "月" + "$day" + "日"
                        }

                    }

                })
            }

            btn_look -> ActivityUtils.startActivity(ClockStatusActivity::class.java)

            btn_remind -> {
                // The listener's callbacks are empty, so confirming starts no reminder here.
                val dialog = UiUtils.createOptDialog(
                    parent,
                    "填写提醒",
                    "确定要提醒未填写人员？",
                    "取消",
                    "确定",
                    RemindDialogListener()
                )
                dialog.show()
            }

            txt_more -> {
                ActivityUtils.startActivity(MoreHistoryClockActivity::class.java)
            }

            // Each tap replaces the rows with studentList again; clockDesAdapter's item listener
            // was registered in initClick.
            data_des -> {
                txt_des.setTextColor(ContextCompat.getColor(parent, R.color.colorPrimary))
                des_line.setBackgroundColor(ContextCompat.getColor(parent, R.color.colorPrimary))
                txt_stat.setTextColor(ContextCompat.getColor(parent, R.color.color33))
                stat_line.setBackgroundColor(ContextCompat.getColor(parent, R.color.colorWhite))
                info_list.adapter = clockDesAdapter
                clockDesAdapter.setNewData(studentList)

            }

            // Reverses the colors set by data_des and restores the summary rows and their click
            // handling.
            data_stat -> {
                txt_des.setTextColor(ContextCompat.getColor(parent, R.color.color33))
                des_line.setBackgroundColor(ContextCompat.getColor(parent, R.color.colorWhite))
                txt_stat.setTextColor(ContextCompat.getColor(parent, R.color.colorPrimary))
                stat_line.setBackgroundColor(ContextCompat.getColor(parent, R.color.colorPrimary))

                info_list.adapter = dataStatAdapter
                dataStatAdapter.setNewData(statListData)
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
