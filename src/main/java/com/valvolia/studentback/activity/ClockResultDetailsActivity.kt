/*
 * Shows five fixed health-report question and answer pairs in a RecyclerView through
 * ClockResultDetailsAdapter. The layout manager and adapter are set before the data is loaded.
 */
package com.valvolia.studentback.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.studentback.R
import com.valvolia.studentback.adapter.ClockResultDetailsAdapter
import com.valvolia.studentback.bean.ClockInfoBean
import kotlinx.android.synthetic.main.activity_clock_result_details.*

class ClockResultDetailsActivity : BaseActivity() {

    private val adapter:ClockResultDetailsAdapter by lazy {  ClockResultDetailsAdapter() }

    // Each entry is a question label with its answer. The question numbers are part of the label
    // strings themselves.
    private val infoList = listOf(
        ClockInfoBean("1.目前健康状况","健康"),
        ClockInfoBean("2.目前居住地","示例省示例市示例区，示例学院"),
        ClockInfoBean("3.目前居住地址3km内是否有确诊或疑似病例","否"),
        ClockInfoBean("4.假期是否在湖北停留或路过，或接触过来自湖北的人员","否"),
        ClockInfoBean("5.假期是否接触过疑似或确诊的新型肺炎患者","否"))


    override fun initLayout(): Int = R.layout.activity_clock_result_details

    override fun initView() {
        initToolBarPrimary("填写结果详情")

        list.layoutManager = LinearLayoutManager(this)

        list.adapter = adapter

        adapter.setNewData(infoList)

    }


}
