/*
 * Shows selectable top-up amounts. updateList and resetList rewrite every item's isChoice flag and
 * then redraw all rows. convert picks text colours and background from that flag, so the flags in
 * mData are the only record of which amount is chosen.
 */
package com.lanlador.life.services.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.life.services.R
import com.lanlador.life.services.bean.MoneyBean

class TopUpMoneyAdapter : BaseQuickAdapter<MoneyBean, BaseViewHolder>(R.layout.money_list_item) {

    fun resetList() {
        this.mData.forEach {
            it.isChoice = false
        }
        notifyDataSetChanged()
    }

    /**
     * Clears every flag, marks the tapped position and returns its amount as text; for example, a
     * chosen item with money 50 returns "50". A position outside mData throws.
     */
    fun updateList(position: Int): String {
        mData.forEach {
            it.isChoice = false
        }
        mData[position].isChoice = true
        notifyDataSetChanged()
        return mData[position].money.toString()
    }

    override fun convert(helper: BaseViewHolder, bean: MoneyBean?) {
        bean?.apply {
            if (isChoice) {
                helper.setTextColor(R.id.txt_item, ContextCompat.getColor(mContext, R.color.colorWhite))
                helper.setTextColor(R.id.txt_des, ContextCompat.getColor(mContext, R.color.colorWhite))
                helper.setBackgroundRes(R.id.cons, R.drawable.money_item_select)
            } else {
                helper.setTextColor(R.id.txt_item, ContextCompat.getColor(mContext, R.color.colorPrimary))
                helper.setTextColor(R.id.txt_des, ContextCompat.getColor(mContext, R.color.colorPrimary))
                helper.setBackgroundRes(R.id.cons, R.drawable.base_border_primary)
            }
            helper.setText(R.id.txt_item, "${money}元")
            // The bonus line is shown only when des is nonzero.
            helper.setGone(R.id.txt_des, des != 0)
            helper.setText(R.id.txt_des, "赠送${des}元")
        }
    }
}
