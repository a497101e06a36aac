/*
 * Fills each row's four text views from the record's time, year, type and count. The values are
 * set as stored, with no formatting or conversion here.
 */
package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.tuition.bean.TuitionPayRecordBean
import com.valvolia.tuition.R

/**
 * Tuition payments: time, year, way and amount.
 */
class TuitionPayRecordListAdapter : BaseQuickAdapter<TuitionPayRecordBean, BaseViewHolder>(R.layout.tuition_pay_record_list_item) {

    override fun convert(helper: BaseViewHolder, item: TuitionPayRecordBean) {
        helper.setText(R.id.txt_time, item.time)
        helper.setText(R.id.txt_year, item.year)
        helper.setText(R.id.txt_type, item.type)
        helper.setText(R.id.txt_count, item.count)
    }
}
