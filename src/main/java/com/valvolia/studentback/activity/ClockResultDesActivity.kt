/*
 * Shows a hard-coded list of clock-in results in one RecyclerView and opens
 * ClockResultDetailsActivity when a row is tapped. The boolean extra "isCommon" is read once,
 * lazily, in initView. It picks one of two adapters: name and time rows from studentList, or name,
 * time and note rows from otherList. initClick runs after the adapter is chosen and registers a
 * listener on both adapters.
 */
package com.valvolia.studentback.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.adapter.ClockResultCommonListAdapter
import com.valvolia.studentback.adapter.ClockResultOtherListAdapter
import com.valvolia.studentback.bean.ClockResultCommonBean
import com.valvolia.studentback.bean.ClockResultOtherBean
import kotlinx.android.synthetic.main.activity_clock_result_des.*

class ClockResultDesActivity : BaseActivity(){

    // A missing "isCommon" key gives true. The value is null only when the intent or its extras
    // are null, and then initView attaches no adapter, so the list shows nothing.
    private val isCommon:Boolean? by lazy { intent?.extras?.getBoolean("isCommon",true) }

    private val commonAdapter:ClockResultCommonListAdapter by lazy {  ClockResultCommonListAdapter() }

    private val studentList = listOf(
        ClockResultCommonBean("李明","2分钟前"),
        ClockResultCommonBean("李明","5分钟前"),
        ClockResultCommonBean("李明","12分钟前"),
        ClockResultCommonBean("王芳","20分钟前"),
        ClockResultCommonBean("李明","52分钟前"),
        ClockResultCommonBean("李明","1小时前"),
        ClockResultCommonBean("李明","2020-02-09 09:36"))


    private val otherAdapter:ClockResultOtherListAdapter by lazy {  ClockResultOtherListAdapter() }

    private val otherList = listOf(
        ClockResultOtherBean("李明","2分钟前","头痛，感冒了"),
        ClockResultOtherBean("李明","5分钟前","头痛，感冒了"),
        ClockResultOtherBean("李明","12分钟前","头痛，感冒了"),
        ClockResultOtherBean("王芳","20分钟前","头痛，感冒了"),
        ClockResultOtherBean("李明","52分钟前","头痛，感冒了"),
        ClockResultOtherBean("李明","1小时前","头痛，感冒了"),
        ClockResultOtherBean("李明","2020-02-09 09:36","头痛，感冒了"))


    override fun initLayout(): Int = R.layout.activity_clock_result_des

    override fun initView() {
        initToolBarPrimary("填写结果详情")

        list.layoutManager = LinearLayoutManager(this)

        isCommon?.let {
            if (it){
                list.adapter = commonAdapter
                commonAdapter.setNewData(studentList)
            }else{
                list.adapter = otherAdapter
                otherAdapter.setNewData(otherList)
            }
        }

        initClick()

    }

    private fun initClick() {
        // Both adapters get a listener, but only the one attached in initView can produce clicks.
        // The clicked item is only checked for non-null, and nothing from it is passed to
        // startActivity.
        commonAdapter.setOnItemClickListener { _, _, position ->
            commonAdapter.getItem(position)?.let {
                ActivityUtils.startActivity(ClockResultDetailsActivity::class.java)
            }
        }


        otherAdapter.setOnItemClickListener { _, _, position ->
            otherAdapter.getItem(position)?.let {
                ActivityUtils.startActivity(ClockResultDetailsActivity::class.java)
            }
        }
    }


}
