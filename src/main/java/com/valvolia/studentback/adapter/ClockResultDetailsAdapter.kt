/*
 * Fills each row of the clock result details list with one title and info pair, copied into two
 * text views without formatting or stored state.
 */
package com.valvolia.studentback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.ClockInfoBean

class ClockResultDetailsAdapter : BaseQuickAdapter<ClockInfoBean,BaseViewHolder>(R.layout.clock_result_details_list_item){
    override fun convert(helper: BaseViewHolder, item: ClockInfoBean) {
        helper.setText(R.id.txt_title,item.title)
        helper.setText(R.id.txt_info,item.info)
    }
}
