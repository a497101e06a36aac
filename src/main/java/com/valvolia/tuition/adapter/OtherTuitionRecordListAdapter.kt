/*
 * Binds each payment record's type, no, way, time and money strings to the matching text views of
 * its row. No value is formatted or converted here, so what the bean holds is what shows.
 */
package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.tuition.bean.OtherTuitionRecordBean
import com.valvolia.tuition.R

/**
 * Paid other fees: item, voucher number, way, time and amount.
 */
class OtherTuitionRecordListAdapter : BaseQuickAdapter<OtherTuitionRecordBean, BaseViewHolder>(R.layout.other_tuition_record_list_item) {

    override fun convert(helper: BaseViewHolder, item: OtherTuitionRecordBean) {
        helper.setText(R.id.txt_type, item.type)
        helper.setText(R.id.txt_no, item.no)
        helper.setText(R.id.txt_way, item.way)
        helper.setText(R.id.txt_time, item.time)
        helper.setText(R.id.txt_money, item.money)
    }
}
