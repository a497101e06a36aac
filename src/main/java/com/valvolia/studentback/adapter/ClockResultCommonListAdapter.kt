/*
 * Binds a common clock result to a row by copying its name and time into two text views, with no
 * formatting and no state kept between rows.
 */
package com.valvolia.studentback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.ClockResultCommonBean

class ClockResultCommonListAdapter : BaseQuickAdapter<ClockResultCommonBean,BaseViewHolder>(R.layout.clock_result_common_list_item){
    override fun convert(helper: BaseViewHolder, item: ClockResultCommonBean) {
        helper.setText(R.id.txt_student_name,item.name)
        helper.setText(R.id.txt_time,item.time)
    }
}
