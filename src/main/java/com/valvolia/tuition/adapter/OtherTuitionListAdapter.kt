package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.tuition.bean.PayTuitionBean
import com.valvolia.tuition.R

/**
 * Other fees: one row per fee item, its name, amount and note.
 */
class OtherTuitionListAdapter : BaseQuickAdapter<PayTuitionBean, BaseViewHolder>(R.layout.other_tuition_list_item) {

    override fun convert(helper: BaseViewHolder, item: PayTuitionBean) {
        helper.setText(R.id.txt_title, item.title)
        helper.setText(R.id.txt_count, item.count)
        helper.setText(R.id.txt_des, item.des)
    }
}
