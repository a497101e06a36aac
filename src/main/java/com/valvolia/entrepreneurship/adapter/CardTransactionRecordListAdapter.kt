/*
 * Binds each card transaction record to one list row, filling the title, payment method, order
 * number, time, amount and fee texts. A null item binds nothing.
 */
package com.valvolia.entrepreneurship.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardRecord
import com.valvolia.entrepreneurship.R

class CardTransactionRecordListAdapter : BaseQuickAdapter<CardRecord, BaseViewHolder>(R.layout.transation_record_list_item) {

    override fun convert(helper: BaseViewHolder, item: CardRecord?) {
        item?.apply {
            helper.setText(R.id.txt_title, businessName)
            helper.setText(R.id.txt_pay_way, "支付方式：${eWalletName}")
            helper.setText(R.id.txt_pay_num, "订单号：${recNum}")
            helper.setText(R.id.txt_pay_time, "交易时间：${dealTime}")
            helper.setText(R.id.txt_pay_money, monDeal)
            helper.setText(R.id.txt_pay_des, feeName)
            // The pay-state label is visible only when isRed is exactly "1". Any other value hides
            // it.
            helper.setGone(R.id.txt_pay_state, isRed == "1")
        }
    }

}
