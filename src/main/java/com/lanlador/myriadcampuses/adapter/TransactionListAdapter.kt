/*
 * Binds one balance log row: a label for the channel in changeWay, the time, the balance after the
 * change, and a signed, coloured amount chosen from type.
 */
package com.lanlador.myriadcampuses.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.BalanceLogBean

/**
@File    :   TransactionListAdapter
@Desc    :   交易明细
 */
class TransactionListAdapter : BaseQuickAdapter<BalanceLogBean.LogItemBean, BaseViewHolder>(R.layout.transaction_details_item) {
    override fun convert(helper: BaseViewHolder, item: BalanceLogBean.LogItemBean) {
        // changeWay is compared as a string, so "4", null and any unlisted code all get the
        // life-help label.
        when (item.changeWay) {
            "1" -> helper.setText(R.id.money_type, mContext.getString(R.string.str_wechat))

            "2" ->
                helper.setText(
                    R.id.money_type,
                    mContext.getString(R.string.str_alipay)
                )

            "3" -> helper.setText(R.id.money_type,  mContext.getString(R.string.str_bank))

            "5" -> helper.setText(R.id.money_type, mContext.getString(R.string.str_canteens_pay))

            "6" -> helper.setText(R.id.money_type, mContext.getString(R.string.str_smart_card))

            else -> helper.setText(R.id.money_type, mContext.getString(R.string.str_life_help))
        }
        helper.setText(R.id.txt_time, item.createDate)
        // The balance line joins the resource label, a full-width colon and afterTotalAmount.
        helper.setText(R.id.txt_banlance, mContext.getString(R.string.str_balance)+"：" + item.afterTotalAmount)
        // Only type "1" counts as money in and is shown with a plus sign; every other value, null
        // included, is shown with a minus sign and the other colour.
        if (item.type == "1") {
            helper.setText(R.id.txt_money, "+" + item.changeAmount)
            helper.setTextColor(
                R.id.txt_money,
                ContextCompat.getColor(mContext, R.color.colorff8)
            )
        } else {
            helper.setText(R.id.txt_money, "-" + item.changeAmount)
            helper.setTextColor(
                R.id.txt_money,
                ContextCompat.getColor(mContext, R.color.color33)
            )
        }
    }
}
