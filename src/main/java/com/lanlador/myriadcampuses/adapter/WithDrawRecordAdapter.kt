/*
 * Fills one withdraw-record row from its bean, turning null fields into empty text and the numeric
 * status into a localized label.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.WithDrawRecordBean
import com.lanlador.myriadcampuses.util.DateUtils

/**
 * One withdraw record: bank and card, amount, state and time.
 */
class WithDrawRecordAdapter :
    BaseQuickAdapter<WithDrawRecordBean.RecordBean, BaseViewHolder>(R.layout.with_draw_record_item) {

    override fun convert(helper: BaseViewHolder, item: WithDrawRecordBean.RecordBean): Unit = with(helper) {
        // A null bank or card becomes empty, so a missing bank with card "6222" shows " 6222",
        // never "null".
        setText(R.id.txt_bank, "${item.extractBank ?: ""} ${item.extractCardnum ?: ""}")
        setText(R.id.txt_money, item.extractAmount.toString())
        setText(R.id.txt_state, mContext.getString(
            when (item.status) {
                // Status 1 means success and 2 failure; every other value, including 0, shows as
                // pending.
                1 -> R.string.str_success
                2 -> R.string.str_deal_fail
                else -> R.string.str_waiting_pending
            }
        ))
        // Empty text when the record has no time.
        setText(R.id.txt_time, item.createdTime?.let { DateUtils.formatTime(it) } ?: "")
    }
}
