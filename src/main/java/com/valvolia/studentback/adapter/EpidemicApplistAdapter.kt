/*
 * Fills one row of the epidemic app list: info becomes the label and icon, a drawable resource id,
 * is set on the image view.
 */
package com.valvolia.studentback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.EpidemicAppListBean

class EpidemicApplistAdapter : BaseQuickAdapter<EpidemicAppListBean,BaseViewHolder>(R.layout.epidemic_app_list_item){
    override fun convert(helper: BaseViewHolder, item: EpidemicAppListBean) {
        helper.setText(R.id.txt_name,item.info)
        helper.setImageResource(R.id.iv_icon,item.icon)
    }
}
