/*
 * Shows a live list of repair monitoring records with two drop-down panels, one for sorting and
 * one for picking schools, and gets its data from a presenter that calls back into
 * repairsMonitoringrecordsBack and schoolInfoBack. initView sets up both lists and requests the
 * schools and the first records. schoolInfoBack then fills schoolList with an all-schools row at
 * index 0 and marks every row selected. Clicking school rows only changes selectData and the row
 * flags. Records are fetched again only when tv_sure turns selectData into the schools string or a
 * sort row is picked, and every fetch sends the current sort, sortDirection and that last
 * confirmed string.
 */
package com.lanlador.repair.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.mobile.quinox.log.Log
import com.lanlador.repair.R
import com.lanlador.repair.adapter.MonitorRecordAdapter
import com.lanlador.repair.adapter.SchoolAdapter
import com.lanlador.repair.contract.view.RepairMonitorView
import com.lanlador.repair.mvp.presenter.RepairMonitorPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.mvp.back.repair.MonitoringrecordBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils

import kotlinx.android.synthetic.main.activity_repair_monitor.*

import java.util.Timer

class RepairMonitorActivity: BaseMvpActivity<RepairMonitorView, RepairMonitorPresenter>(), RepairMonitorView, View.OnClickListener, SchoolAdapter.CheckoutListener{

    private val schoolAdapter by lazy {
        SchoolAdapter()
    }
    private val monitorAdapter by lazy {
        MonitorRecordAdapter()
    }
    /**
     * Selected real schools, never the all-schools row; the click listener keeps it in step with
     * each row's isSelect, and tv_sure reads it.
     */
    private val selectData = ArrayList<SchoolBean>()
    /**
     * Comma-joined ids of the last confirmed selection, sent as the school filter; it stays empty
     * until tv_sure runs, so the first fetch sends an empty string.
     */
    private var schools = StringBuffer("")
    /**
     * Adapter data once schoolInfoBack has run: index 0 is the all-schools row and the rest are
     * real schools.
     */
    var schoolList =mutableListOf<SchoolBean>()
    /**
     * Sort code sent to the presenter: the rows set 1 for name, 2 for school, 3 for not handled, 4
     * for handled and 5 for time.
     */
    private var sort = "1"
    /**
     * Sent unchanged with every fetch.
     */
    private var sortDirection = "1"
    /**
     * Cancelled in onDestroy.
     */
    private val mTimer = Timer()
    /**
     * Marker icon of the active sort row; initView sets it to im_name before any sort row click
     * can hide it.
     */
    private lateinit var selectSortItem:ImageView
    private fun initClick(){
        txt_title_right.setOnClickListener(this)
        ll_sort.setOnClickListener(this)
        ll_search.setOnClickListener(this)
        view1.setOnClickListener(this)
        view2.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
        tv_sure.setOnClickListener(this)

        rl_name.setOnClickListener(this)
        rl_school.setOnClickListener(this)
        rl_handle.setOnClickListener(this)
        rl_not_handle.setOnClickListener(this)
        rl_time.setOnClickListener(this)


    }

    override fun initLayout(): Int {
        return R.layout.activity_repair_monitor
    }

    override fun initView() {
        initTitleToolBar("实时监控",false,"排行榜",R.color.colorPrimary)
        tv_time.text = DateUtils.formatMillis(System.currentTimeMillis(),DateUtils.dateTimeSecondFormat)
        selectSortItem = im_name
        initClick()
        rv_school.layoutManager = LinearLayoutManager(this)
        rv_school.adapter = schoolAdapter
        rv_school.isFocusable = false
        schoolAdapter.bindToRecyclerView(rv_school)
        // Registers this activity as the adapter's CheckoutListener, so the adapter can also call
        // onCheckedChange.
        schoolAdapter.setOnDeleteClickListener(this)

        repair_list.layoutManager = LinearLayoutManager(this)
        repair_list.adapter = monitorAdapter
        repair_list.isFocusable = false
        mPresenter.getSchoolInfo()
        // Both requests go out together, and the record request carries the still empty schools
        // filter.
        mPresenter.getMonitoringRecords(sort, sortDirection, schools.toString(), true)

        // Item 0 is the "all schools" entry that toggles every other item
        schoolAdapter.setOnItemClickListener @SuppressLint("NotifyDataSetChanged") { adapter, _, position ->
            Log.i("selectedData","position=="+position+" ")
            if(position <= schoolList.size && position >=0){
                var school = schoolList[position]
                Log.i("selectedData","position=="+position+"+name=="+school.schoolName)
                if (position == 0) {
                    // All row already checked: uncheck every row and empty the selection.
                    if (school.isSelect) {
                        schoolList.forEach {it.isSelect = false}
                        selectData.clear()
                    } else {
                        // Otherwise check every row and copy all rows except index 0, the all row,
                        // into the selection.
                        schoolList.forEach {it.isSelect = true}
                        selectData.clear()
                        selectData.addAll(schoolList)
                        selectData.removeAt(0)
                    }
                } else {
                    if (school.isSelect) {
                        selectData.remove(school)
                    } else {
                        selectData.add(school)
                    }
                    school.isSelect = !school.isSelect
                    // The all row is checked only when every real school is selected; with 4
                    // schools schoolList has 5 rows, so it turns on once selectData reaches 4.
                    schoolList[0].isSelect = selectData.size == schoolList.size - 1
                }
                // Updates both count labels only; no records are fetched until tv_sure.
                onCheckedChange(selectData.size)
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * The filter tab shows the all-schools text when the count is 0 and the count otherwise, while
     * tv_select always shows the count.
     */
    override fun onCheckedChange(isChecked: Int) {
        if (isChecked == 0) {
            txt_type_2.text = "全部学校"
        } else {
            txt_type_2.text = "已选："+isChecked+"个"
        }
        tv_select.text = "已选："+isChecked+"个"
    }

    override fun onClick(v: View?) {
        when(v){
            txt_title_right ->{
                ActivityUtils.startActivity(RepairRankingActivity::class.java)
            }
            //排序选项点击事件
            ll_sort -> {
                // Opening one panel closes the other, so only one is visible at a time.
                ll_sort_1.visibility = View.VISIBLE
                ll_sort_2.visibility = View.GONE
                txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
            }
            ll_search ->{
                ll_sort_1.visibility = View.GONE
                ll_sort_2.visibility = View.VISIBLE
                txt_type_2.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
            }
            // view1 and view2 both close the panels and reset both tab colors to color99.
            view1 ->{
                ll_sort_1.visibility = View.GONE
                ll_sort_2.visibility = View.GONE
                txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.color99))
                txt_type_2.setTextColor(ContextCompat.getColor(this,R.color.color99))
            }
            view2 ->{
                ll_sort_1.visibility = View.GONE
                ll_sort_2.visibility = View.GONE
                txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.color99))
                txt_type_2.setTextColor(ContextCompat.getColor(this,R.color.color99))
            }
            // Closes the panels without resetting the tab colors or undoing row clicks, which stay
            // in selectData and are sent by the next tv_sure.
            tv_cancel ->{
                ll_sort_1.visibility = View.GONE
                ll_sort_2.visibility = View.GONE
            }
            //选择事件
            tv_sure ->{
                ll_sort_1.visibility = View.GONE
                ll_sort_2.visibility = View.GONE
                txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.color99))
                txt_type_2.setTextColor(ContextCompat.getColor(this,R.color.color99))
                // Cleared first so ids from the last confirm don't pile up. Each id is followed by
                // a comma, so ids 3 and 7 give "3,7,", and an empty selection gives "".
                schools.setLength(0)
                // The filter is the selectData built by the item click listener (the adapter's own
                // list is filled once with every school and never follows the clicks).
                selectData.forEach {
                    schools.append(it.schoolId)
                    schools.append(",")

                }
                mPresenter.getMonitoringRecords(sort, sortDirection, schools.toString(), true)
            }


            //姓名排序
            rl_name ->{
                // Each sort row hides the old marker, shows its own, stores its sort code and
                // fetches again with the last confirmed schools string, not any pending row
                // clicks.
                selectSortItem.visibility = View.GONE
                selectSortItem = im_name
                selectSortItem.visibility = View.VISIBLE
                sort="1"
                ll_sort_1.visibility = View.GONE
                txt_type_1.text = getString(R.string.name_sort_str)
                mPresenter.getMonitoringRecords(sort, sortDirection, schools.toString(), true)
                txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.color99))
            }
            //学校排序
            rl_school ->{
                selectSortItem.visibility = View.GONE
                selectSortItem = iv_school
                selectSortItem.visibility = View.VISIBLE
                sort = "2"
                ll_sort_1.visibility = View.GONE
                txt_type_1.text = getString(R.string.school_sort_str)
                mPresenter.getMonitoringRecords(sort, sortDirection, schools.toString(), true)
                txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.color99))
            }
            //已处理排序
            rl_handle->{
                selectSortItem.visibility = View.GONE
                selectSortItem = iv_handle
                selectSortItem.visibility = View.VISIBLE
                // Handled sends code 4 and not handled sends 3, the reverse of the row order.
                sort = "4"
                ll_sort_1.visibility = View.GONE
                txt_type_1.text = getString(R.string.handle_sort_str)
                txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.color99))
                mPresenter.getMonitoringRecords(sort, sortDirection, schools.toString(), true)

            }
            //未处理排序
            rl_not_handle -> {
                selectSortItem.visibility = View.GONE
                selectSortItem = iv_not_handle
                selectSortItem.visibility = View.VISIBLE
                sort = "3"
                ll_sort_1.visibility = View.GONE
                txt_type_1.text = getString(R.string.wait_sort_str)
                txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.color99))
                mPresenter.getMonitoringRecords(sort, sortDirection, schools.toString(), true)


            }
            //时间排序
             rl_time -> {
                 selectSortItem.visibility = View.GONE
                 selectSortItem = iv_handle_time
                 selectSortItem.visibility = View.VISIBLE
                 sort = "5"
                 ll_sort_1.visibility = View.GONE
                 txt_type_1.text = getString(R.string.time_sort_str)
                 txt_type_1.setTextColor(ContextCompat.getColor(this,R.color.color99))
                 mPresenter.getMonitoringRecords(sort, sortDirection, schools.toString(), true)

             }
        }

    }

    override fun onDestroy() {
        // The timer is stopped before the base class tears down.
        mTimer.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun repairsMonitoringrecordsBack(list: List<MonitoringrecordBean>?) {
        // A null result leaves the list and the time label unchanged; otherwise the label shows
        // when this list arrived and the adapter's data is replaced.
        if (list!= null){
            tv_time.text = DateUtils.formatMillis(System.currentTimeMillis(),DateUtils.dateTimeSecondFormat)
            monitorAdapter.setNewData(list)
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
    }

    /**
     * Builds a new presenter on each call.
     */
    override fun getPresenter(): RepairMonitorPresenter = RepairMonitorPresenter()

    override fun schoolInfoBack(data: MutableList<SchoolBean>?) {
        if (data != null){
            // Counted before the all row is inserted, so this is the number of real schools.
            tv_select.text = "已选："+data.size.toString()+"个"
            // The all row, with id -1, goes in at index 0 because the click listener treats
            // position 0 as select-all.
            data.add(0,SchoolBean("-1","全部学校",true))
            data.forEach {
                it.isSelect = true
            }
            // selectData gets every real school, to match all rows being checked.
            selectData.addAll(data)
            selectData.removeAt(0)
            // schoolList starts empty, so after the first callback its index 0 is the all row.
            schoolList.addAll(data)
            schoolAdapter.setNewData(schoolList)
        }
    }
}
