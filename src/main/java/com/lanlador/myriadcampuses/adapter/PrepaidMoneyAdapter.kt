/*
 * Shows top-up amount tiles with single selection: resetList and updateList change the isChoice
 * flags held in the items, and convert colours each tile from that flag.
 */
package com.lanlador.myriadcampuses.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.PrepaidMoney

class PrepaidMoneyAdapter(
) : BaseQuickAdapter<PrepaidMoney, BaseViewHolder>(
    R.layout.prepaid_money_item_layout
) {


    /**
     * Clears every selection and rebinds all rows.
     */
    fun resetList() {
        mData.forEach { it.isChoice = false }
        notifyDataSetChanged()
    }

    /**
     * Clearing all flags before setting one keeps at most one tile selected; index must lie within
     * the data or the list access throws.
     */
    fun updateList(index: Int) {
        mData.forEach { it.isChoice = false }
        mData[index].isChoice = true
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: PrepaidMoney) {
        // Selected tiles use white text on the selected background; the others use
        // primary-coloured text on a bordered background.
        if (item.isChoice) {
            helper.setTextColor(R.id.txt_item, ContextCompat.getColor(mContext, R.color.colorWhite))
            helper.setTextColor(R.id.txt_des, ContextCompat.getColor(mContext, R.color.colorWhite))
            helper.setBackgroundRes(R.id.cons, R.drawable.money_item_select)
        } else {
            helper.setTextColor(
                R.id.txt_item,
                ContextCompat.getColor(mContext, R.color.colorPrimary)
            )
            helper.setTextColor(R.id.txt_des, ContextCompat.getColor(mContext, R.color.colorPrimary))
            helper.setBackgroundRes(R.id.cons, R.drawable.base_border_primary)
        }
        helper.setText(R.id.txt_item, "${item.money}${mContext.getString(R.string.str_yuan)}")
        // The bonus line is hidden when des is 0, but its text is still set.
        helper.setGone(R.id.txt_des, item.des != 0)
        helper.setText(R.id.txt_des, mContext.getString(R.string.str_give_gift, item.des))
    }
}
