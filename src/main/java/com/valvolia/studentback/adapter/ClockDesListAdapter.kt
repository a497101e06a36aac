/*
 * Shows each clock entry's student name and time, and the time view's visibility follows the
 * isClock flag, which only isClock(Boolean) can change.
 */
package com.valvolia.studentback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.ClockDesListBean

class ClockDesListAdapter : BaseQuickAdapter<ClockDesListBean,BaseViewHolder>(R.layout.clock_des_data_list_item){
    /**
     * Read on every bind, so rows already on screen keep the old setting until rebound.
     */
    var isClock = true
        private set
    override fun convert(helper: BaseViewHolder, item: ClockDesListBean) {
        helper.setText(R.id.txt_student_name,item.name)
        helper.setText(R.id.txt_time,item.time)
        // Every row receives the same flag.
        helper.setGone(R.id.txt_time,isClock)
    }

    fun isClock(isClock: Boolean) {
        this.isClock = isClock
    }
}
