/*
 * Shows each registration log entry as a labeled time, a date and a location, with the divider
 * treated differently on the last row.
 */
package com.valvolia.studentback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.RegistrationLogListBean

class RegistrationLogListAdapter : BaseQuickAdapter<RegistrationLogListBean,BaseViewHolder>(R.layout.registration_log_list_item){
    override fun convert(helper: BaseViewHolder, item: RegistrationLogListBean) {
        // type 0 gets the going-out prefix; any other type gets the entry prefix.
        helper.setText(R.id.txt_content, (if(item.type==0) "外出时间 " else "进入时间 ")+item.time)
        helper.setText(R.id.txt_time,item.date)
        helper.setText(R.id.txt_info,item.loc)

        // The flag is false only for the last row of a non-empty list, e.g. position 3 of 4.
        helper.setGone(R.id.line,!(!data.isEmpty() && helper.adapterPosition==data.size-1))
    }

}
