/*
 * Renders selectable money amounts, where at most one item is marked by its isChoice flag.
 * resetList and updateList change the flags across the whole list and then redraw everything.
 * convert then swaps colours and background to match each flag.
 */
package com.valvolia.base_utils.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.BaseMoneyGridItemBean

class BaseMoneyGridAdapter: BaseQuickAdapter<BaseMoneyGridItemBean, BaseViewHolder>(R.layout.base_money_grid_item_layout) {
    /**
     * 重置Choice
     */
    fun resetList() {
        mData.forEach {
            it.isChoice = false
        }
        notifyDataSetChanged()
    }
    /**
     * All flags are cleared before indexing, so an out-of-range i throws after the list has
     * already lost its selection.
     */
    fun updateList(i: Int) {
        mData.forEach {
            it.isChoice = false
        }
        mData[i].isChoice = true
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, bean: BaseMoneyGridItemBean?) {
        bean?.let {
            if(!it.isChoice){
                helper.setTextColor(R.id.txt_item,ContextCompat.getColor(mContext,R.color.colorPrimary))
                helper.setTextColor(R.id.txt_des,ContextCompat.getColor(mContext,R.color.colorPrimary))
                helper.setBackgroundRes(R.id.cons,R.drawable.base_border_primary)
            }else{
                helper.setTextColor(R.id.txt_item,ContextCompat.getColor(mContext,R.color.colorWhite))
                helper.setTextColor(R.id.txt_des,ContextCompat.getColor(mContext,R.color.colorWhite))
                helper.setBackgroundRes(R.id.cons,R.drawable.money_item_select)
            }
            // An amount of 50 shows as "50元".
            helper.setText(R.id.txt_item,it.money.toString()+"元")
            // The bonus line is visible only for a nonzero des. Its text is still set when hidden.
            helper.setGone(R.id.txt_des,it.des!=0)
            helper.setText(R.id.txt_des,"赠送"+it.des+"元")
        }
    }
}
