/*
 * Shows two ranked lists, praise counts and repair efficiency, for one seven-day range at a time.
 * initView sets up both lists and their LiveData observers, works out the current week as
 * slash-formatted date strings, then asks the view model for data. Each result arrives through the
 * observers, which store the full list and a first-five slice, and reset the expand toggle to
 * collapsed. The toggles swap the adapter between slice and full list. The previous/next buttons
 * and the week picker rewrite startTime and endTime, which must stay in slash form because
 * stepping parses them back.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.initToolBarPrimary
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.repair.R
import com.lanlador.repair.adapter.RepairRankingGoodListAdapter
import com.lanlador.repair.adapter.RepairRankingSpeedListAdapter
import com.lanlador.repair.databinding.ActivityRepairRankingBinding
import com.lanlador.repair.mvvm.model.RepairRankingViewModel
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.Efficiency
import com.valvolia.base_utils.mvvm.bean.Praise
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.view.WeekTimePicker
import java.util.Calendar
import java.util.Date

class RepairRankingActivity : BaseVmDbActivity<RepairRankingViewModel, ActivityRepairRankingBinding>(),
        View.OnClickListener {

    private val goodListAdapter: RepairRankingGoodListAdapter by lazy { RepairRankingGoodListAdapter() }
    private val speedListAdapter: RepairRankingSpeedListAdapter by lazy { RepairRankingSpeedListAdapter() }
    /**
     * Set to today in initView, then to the parsed start or end of the shown range each time the
     * user steps a week.
     */
    var currentDate: Date? = null
    /**
     * Slash-formatted; getRankingData and the week-step clicks force-unwrap these, so initView
     * assigns both before the first request.
     */
    var startTime: String? = null
    var endTime: String? = null

    /**
     * Full result of the latest load; the matching Sub list below holds only its first five items,
     * and only when there are more than five.
     */
    private var goodList: MutableList<Praise> = mutableListOf()
    private var speedList: MutableList<Efficiency> = mutableListOf()

    /**
     * True while the full list is on screen, false while only the first five are.
     */
    var goodExpand: Boolean = false
    var speedExpand: Boolean = false

    private var goodListSub: MutableList<Praise> = mutableListOf()
    private var speedListSub: MutableList<Efficiency> = mutableListOf()

    /**
     * 获得报修排行数据
     */
    private fun getRankingData() {
        // Results come back later through praiseData and efficiencyData, observed in
        // initGoodListView and initSpeedListView.
        mViewModel.getRepairRanking(startTime!!, endTime!!)
        mDatabind.tvTime.text = "$startTime -$endTime"
    }

    /**
     * 设置报修排行（好评人次榜单）
     */
    private fun initGoodListView() {
        val commonListLayout = mDatabind.rlGoodList
        val contentView = commonListLayout.contentRecycler
        contentView.layoutManager = LinearLayoutManager(contentView.context)
        contentView.adapter = goodListAdapter
        commonListLayout.rankingType.text = getString(R.string.ranking_good)
        // Shown by the adapter when a load returns no praise entries.
        goodListAdapter.setEmptyView(setEmptyView(getString(R.string.no_data)))
        mDatabind.rlGoodList.expandAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The state flips after the swap: a click while expanded shows the five-item slice
                // and the down arrow, otherwise the full list and the up arrow.
                if (goodExpand) {
                    goodListAdapter.setNewData(goodListSub)
                    mDatabind.rlGoodList.expandAll.text = "展开全部"
                    mDatabind.rlGoodList.expandAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_down_grey), null)


                } else {
                    goodListAdapter.setNewData(goodList)
                    mDatabind.rlGoodList.expandAll.text = "收起"
                    mDatabind.rlGoodList.expandAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.ic_arrow_up), null)
                }
                goodExpand = !goodExpand
            }
        })
        mViewModel.praiseData.observe(this, Observer<List<Praise>> {
            // Every new result starts collapsed, so the button label and arrow are reset to match
            // the five-item view set below.
            goodExpand = false
            mDatabind.rlGoodList.expandAll.text = "展开全部"
            mDatabind.rlGoodList.expandAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_down_grey), null)
            // Both lists are cleared first so repeated loads replace rather than append.
            goodList.clear()
            goodListSub.clear()
            goodList.addAll(it)
            // With 8 entries the button shows and items 0–4 are displayed; with 5 or fewer the
            // button is hidden and all are shown, and an empty result shows the empty view.
            if (it.size > 5) {
                mDatabind.rlGoodList.expandAll.visibility = View.VISIBLE
                goodListSub.addAll(it.subList(0, 5))
                goodListAdapter.setNewData(goodListSub)

            } else {
                mDatabind.rlGoodList.expandAll.visibility = View.GONE
                goodListAdapter.setNewData(goodList)
            }


        })
    }

    /**
     * 报修效率榜
     */
    private fun initSpeedListView() {
        val commonListLayout = mDatabind.rlSpeedList
        val contentView = commonListLayout.contentRecycler
        contentView.layoutManager = LinearLayoutManager(contentView.context)
        contentView.adapter = speedListAdapter
        mViewModel.efficiencyData.observe(this, Observer<List<Efficiency>> {
            speedExpand = false
            mDatabind.rlSpeedList.expandAll.text = "展开全部"
            mDatabind.rlSpeedList.expandAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_down_grey), null)
            speedList.clear()
            speedListSub.clear()
            speedList.addAll(it)
            // The title is written only for a non-empty result; an empty result leaves the title
            // text unchanged.
            if (it.size > 0) {
                mDatabind.rlSpeedList.rankingType.text = getString(R.string.ranking_speed)
            }
            if (it.size > 5) {
                mDatabind.rlSpeedList.expandAll.visibility = View.VISIBLE
                speedListSub.addAll(it.subList(0, 5))
                speedListAdapter.setNewData(speedListSub)


            } else {
                mDatabind.rlSpeedList.expandAll.visibility = View.GONE

                speedListAdapter.setNewData(speedList)
            }

        })
        // Same toggle rule as the praise list: flip after swapping between the five-item slice and
        // the full list.
        mDatabind.rlSpeedList.expandAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (speedExpand) {
                    speedListAdapter.setNewData(speedListSub)
                    mDatabind.rlSpeedList.expandAll.text = "展开全部"
                    mDatabind.rlSpeedList.expandAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_down_grey), null)

                } else {
                    speedListAdapter.setNewData(speedList)
                    mDatabind.rlSpeedList.expandAll.text = "收起"
                    mDatabind.rlSpeedList.expandAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.ic_arrow_up), null)

                }
                speedExpand = !speedExpand
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            initToolBarPrimary(getString(R.string.ranking))
            tvTime.setOnClickListener(this@RepairRankingActivity)
            llLastWeek.setOnClickListener(this@RepairRankingActivity)
            llNextWeek.setOnClickListener(this@RepairRankingActivity)
        }
        initGoodListView()
        initSpeedListView()
        //获得当前日期
        currentDate = DateUtils.addDays(DateUtils.getCurrentDate(), 0) //  当天
        // Worked cases: if getDayOfWeek gives 1, this is 0 and the range is six days back through
        // today; if it gives 4, this is 3 and the range runs from two days back to four days
        // ahead, still seven days.
        val currentWeekDay: Int = DateUtils.getDayOfWeek(currentDate!!) - 1
        if (currentWeekDay == 0) {
            startTime = DateUtils.formatDate(DateUtils.addDays(currentDate!!, -6), DateUtils.getSlashDateFormat())
            endTime = DateUtils.formatDate(DateUtils.addDays(currentDate!!, 0), DateUtils.getSlashDateFormat())
        } else {
            // 本周第一天
            startTime = DateUtils.formatDate(DateUtils.addDays(currentDate!!, -(currentWeekDay - 1)), DateUtils.getSlashDateFormat())
            // 本周最后一天
            endTime = DateUtils.formatDate(DateUtils.addDays(currentDate!!, (7 - currentWeekDay)), DateUtils.getSlashDateFormat())
        }
        val dayStr: String = "$currentWeekDay 天"
        val date: String = "${DateUtils.formatDate(currentDate!!, DateUtils.getSlashDateFormat())} 好 "
        // Runs only after startTime and endTime are set, since getRankingData force-unwraps both.
        getRankingData()
    }

    override fun layoutId(): Int = R.layout.activity_repair_ranking

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_time -> {
                showWeekPickerView()
                return
            }
            R.id.ll_last_week -> {
                // Steps back from the shown start S: the new range is S-7 through S-1, the seven
                // days just before it.
                currentDate = DateUtils.parseDate(startTime!!, DateUtils.getSlashDateFormat())
                startTime = DateUtils.formatDate(DateUtils.addDays(currentDate!!, -7), DateUtils.getSlashDateFormat())
                endTime = DateUtils.formatDate(DateUtils.addDays(currentDate!!, -1), DateUtils.getSlashDateFormat())
                getRankingData()

            }
            R.id.ll_next_week -> {
                // Steps forward from the shown end E: the new range is E+1 through E+7.
                currentDate = DateUtils.parseDate(endTime!!, DateUtils.getSlashDateFormat())
                startTime = DateUtils.formatDate(DateUtils.addDays(currentDate!!, 1), DateUtils.getSlashDateFormat())
                endTime = DateUtils.formatDate(DateUtils.addDays(currentDate!!, 7), DateUtils.getSlashDateFormat())
                getRankingData()
            }
        }
    }


    /**
     * 显示周选择器
     */
    fun showWeekPickerView() {
        val yearMonthDayTimePicker = WeekTimePicker(this, 0, -1)
        yearMonthDayTimePicker.setDateRangeStart(1940, 1, 1)
        // Selectable dates run from the start of 1940 to the last day of next year.
        yearMonthDayTimePicker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31)
        // Preselects now; Calendar.MONTH counts from zero, so one is added to get the calendar
        // month.
        yearMonthDayTimePicker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE))
        yearMonthDayTimePicker.setOnDateTimePickListener(object : WeekTimePicker.OnYearMonthDayTimePickListener {
            override fun onDateTimePicked(year: String, month: String, day: String, weekStart: String, weekend: String) {
                // Week start and end come as whole dates, so a week across a month or year keeps
                // its own months. The later week-step clicks parse these strings with the slash
                // format, so they must stay in year/month/day form.
                startTime = weekStart
                endTime = weekend
                mDatabind.tvTime.text = "$startTime-$endTime"
                // Requests data here directly instead of going through getRankingData, after
                // writing the label itself; the observers then reset both lists to collapsed.
                mViewModel.getRepairRanking(startTime!!, endTime!!)
                yearMonthDayTimePicker.dismiss()
            }
        })
        yearMonthDayTimePicker.show()
    }
}
