/*
 * Binds each entry of the other clock results list to a row, copying its name, time and info into
 * three text views; nothing is computed and no state is kept.
 */
package com.valvolia.studentback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.ClockResultOtherBean

class ClockResultOtherListAdapter : BaseQuickAdapter<ClockResultOtherBean,BaseViewHolder>(R.layout.clock_result_other_list_item){
    override fun convert(helper: BaseViewHolder, item: ClockResultOtherBean) {
        helper.setText(R.id.txt_student_name,item.name)
        helper.setText(R.id.txt_time,item.time)
        helper.setText(R.id.txt_info,item.info)
    }
}
