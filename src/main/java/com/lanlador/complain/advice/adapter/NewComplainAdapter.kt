package com.lanlador.complain.advice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.complain.advice.R
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack

/**
 * The latest complaints on the complaint home: type, time and state.
 */
class NewComplainAdapter : BaseQuickAdapter<ComplainRecordInfoBack.X, BaseViewHolder>(R.layout.new_complain_list_item) {
    override fun convert(helper: BaseViewHolder, item: ComplainRecordInfoBack.X) {
        helper.setText(R.id.txt_complain_type, item.complainType)
        helper.setText(R.id.txt_complain_time, item.createDate)
        helper.setText(R.id.txt_complain_state, complainStateName(item.status))
    }
}

/**
 * The state names of a complaint, as the detail screen shows them; an unknown status gives "".
 */
fun complainStateName(status: String?): String = when (status) {
    "0" -> "待处理"
    "1" -> "待评价"
    "2" -> "已评价"
    "3" -> "已撤销"
    else -> ""
}

/**
 * The state names of a suggestion, as the detail screen shows them; an unknown status gives "".
 */
fun adviceStateName(status: String?): String = when (status) {
    "0" -> "待处理"
    "1" -> "已采纳"
    "2" -> "未采纳"
    "3" -> "已撤销"
    "6" -> "已转发"
    else -> ""
}
