/*
 * Shows one row per BeforeOrderBean with payer, payment state, amount, time and order state, and
 * colours the order state text by its value.
 */
package com.lanlador.myriadcampuses.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.BeforeOrderBean

class BeforeOrderListAdapter :
    BaseQuickAdapter<BeforeOrderBean, BaseViewHolder>(R.layout.shop_order_list_item) {

    override fun convert(helper: BaseViewHolder, item: BeforeOrderBean) {
        item.let {
            helper.setText(R.id.txt_pay_user, item.user)
            helper.setText(R.id.txt_pay_state, item.payState)
            // The amount is shown with a 元 suffix, for example 12.5 gives "12.5元".
            helper.setText(R.id.txt_order_money, "${item.payMoney}元")
            helper.setText(R.id.txt_pay_time, item.payTime)
            helper.setText(R.id.txt_order_state, item.orderState)

            // Only the exact string "已结算" gets colorPrimary. Any other value, including an empty
            // one, gets colorRed.
            when (item.orderState) {
                "已结算" -> {
                    helper.setTextColor(
                        R.id.txt_order_state,
                        ContextCompat.getColor(mContext, R.color.colorPrimary)
                    )
                }
                else -> {
                    helper.setTextColor(
                        R.id.txt_order_state,
                        ContextCompat.getColor(mContext, R.color.colorRed)
                    )
                }
            }
        }
    }

}
