/*
 * Fills each row from an EmployAppBean: info goes to the name view, des to the description view,
 * and img is loaded into the icon.
 */
package com.lanlador.employment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.employment.R
import com.lanlador.employment.bean.EmployAppBean
import com.valvolia.base_utils.utils.UiUtils

class EmployAppAdapter :BaseQuickAdapter<EmployAppBean, BaseViewHolder>(R.layout.employ_app_list_item){
    override fun convert(helper: BaseViewHolder, info: EmployAppBean?) {
        // A null item leaves the recycled row's views unchanged.
        if (info !=null){
            helper.setText(R.id.txt_name,info.info)
            helper.setText(R.id.txt_des,info.des)
            UiUtils.loadImage(mContext,info.img,helper.getView(R.id.iv_icon))
        }

    }
}
