/*
 * Binds each bill entry to a list row: the numeric pay way picks both the title text and the icon,
 * the bill type picks a bracketed label, and the type field picks the sign shown before the
 * amount. The three lookups are independent when-maps over small integer codes, and each has an
 * else branch, so an unknown code still shows something.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.BillListBack

class BillListAdapter : BaseQuickAdapter<BillListBack.CamAllBillListBean.BillListBean, BaseViewHolder>(R.layout.bill_list_item_layout) {
    override fun convert(helper: BaseViewHolder, item: BillListBack.CamAllBillListBean.BillListBean) {
        helper.setText(R.id.txt_bill_title, getPayType(item.payWay))
        helper.setImageResource(R.id.iv_bill_type, getImgBg(item.payWay))
        // The label is wrapped in square brackets, so bill type 2 shows the recharge string as
        // "[…]".
        helper.setText(R.id.txt_bill_type,"["+getBillType(item.billType)+"]")
        helper.setText(R.id.txt_bill_time, item.createDate)
        // Only type 1 gets a plus sign, and every other value, including 0, gets a minus: an
        // amount of 12.5 reads "+12.5" with type 1 and "-12.5" with type 2.
        helper.setText(R.id.txt_bill_money, if (item.type == 1) "+"+"${item.amount}" else "-"+"${item.amount}")
    }

    /**
     * Codes 1 to 5 map to icons in the same order as getPayType, so title and icon stay paired,
     * and any other code falls back to the life-help icon, matching the text fallback.
     */
    private fun getImgBg(type: Int) = when(type){
        1 ->  R.mipmap.icon_ticket_pay
        2 ->  R.mipmap.iv_alipay
        3 ->  R.mipmap.iv_wecat
        4 ->  R.mipmap.iv_bank_pay
        5 ->  R.mipmap.icon_balance02
        else ->  R.mipmap.icon_life_help
    }


    private fun getPayType(type: Int):String  = when(type){
            1 -> mContext.getString(R.string.str_ticket)
            2 -> mContext.getString(R.string.str_alipay)
            3 -> mContext.getString(R.string.str_wechat)
            4 -> mContext.getString(R.string.str_bank)
            5 -> mContext.getString(R.string.str_banlance)
            else -> mContext.getString(R.string.str_life_help)
        }

    /**
     * Unknown bill type codes fall back to the living-expenses string rather than failing.
     */
    private fun getBillType(type: Int):String  = when(type){
        1 -> mContext.getString(R.string.str_spend)
        2 -> mContext.getString(R.string.str_recharge)
        3 -> mContext.getString(R.string.str_cash_out)

        4 -> mContext.getString(R.string.str_pay_fees)
        5 -> mContext.getString(R.string.str_wage)
        else -> mContext.getString(R.string.str_living_expenses)
    }

}
