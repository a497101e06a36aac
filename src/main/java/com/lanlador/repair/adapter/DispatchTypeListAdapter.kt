/*
 * Shows each dispatch type as a single text row, falling back to a prompt when the bean's info is
 * empty. The chosen row is coloured with the primary colour.
 */
package com.lanlador.repair.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.lanlador.repair.bean.DispatchTypeBean
import com.valvolia.base_utils.utils.UiUtils

class DispatchTypeListAdapter: BaseQuickAdapter<DispatchTypeBean,BaseViewHolder>(R.layout.repair_dispatch_type_list_item) {
    override fun convert(helper: BaseViewHolder, item: DispatchTypeBean) {
        helper.setText(R.id.txt_dispatch_type,if(UiUtils.isEmpty2(item.bean?.info)) "请选择" else item.bean?.info)
        // Both branches set a colour, so a recycled row never keeps the highlight from an earlier
        // item.
        if(item.choice){
            helper.setTextColor(R.id.txt_dispatch_type,ContextCompat.getColor(mContext, R.color.colorPrimary))
        }else{
            helper.setTextColor(R.id.txt_dispatch_type,ContextCompat.getColor(mContext, R.color.color33))
        }
    }
}
