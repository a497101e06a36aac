/*
 * Lists pay types with an icon and a chosen/unchosen marker driven by each item's choice flag.
 * updateChoice selects one row by position.
 */
package com.valvolia.base_utils.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.BasePayWayBean

class BasePayWayListAdapter: BaseQuickAdapter<BasePayWayBean, BaseViewHolder>(R.layout.base_pay_way_list_item) {
    fun updateChoice(position:Int){
        mData.forEach {
            it.choice=false
        }
        // An out-of-range position throws after every flag has already been cleared.
        mData[position].choice=true
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, bean: BasePayWayBean?) {
        bean?.let {
            helper.setText(R.id.txt_type_name,it.typeName)
            helper.setImageResource(R.id.iv_icon,it.icon)
            if(it.choice){
                helper.setImageResource(R.id.iv_choice,R.mipmap.base_iv_choice)
            }else{
                helper.setImageResource(R.id.iv_choice,R.mipmap.base_iv_un_choice)
            }
        }
    }
}
