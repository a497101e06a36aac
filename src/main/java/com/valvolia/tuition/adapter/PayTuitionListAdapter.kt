/*
 * Binds each order's numName and payStatus as they are. shouldMoney and unPaidMoney are shown
 * through toString, so no currency sign or rounding is applied here.
 */
package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayOrderInfo
import com.valvolia.tuition.R

/**
 * Yearly tuition orders: year, amount due, amount unpaid and pay state.
 */
class PayTuitionListAdapter : BaseQuickAdapter<TuitionPayOrderInfo, BaseViewHolder>(R.layout.pay_tuition_list_item) {

    override fun convert(helper: BaseViewHolder, item: TuitionPayOrderInfo) {
        helper.setText(R.id.txt_year, item.numName)
        helper.setText(R.id.txt_should_pay, item.shouldMoney.toString())
        helper.setText(R.id.txt_no_pay, item.unPaidMoney.toString())
        helper.setText(R.id.txt_pay_state, item.payStatus)
    }
}
