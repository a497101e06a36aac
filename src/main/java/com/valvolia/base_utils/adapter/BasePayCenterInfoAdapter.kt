/*
 * Lists pay methods with a check box, where selection is stored in each item's choice flag.
 * updateChoice rewrites the flags by id and redraws the list. Taps on the box reach the adapter's
 * child-click listener.
 */
package com.valvolia.base_utils.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.mvvm.bean.back.pay.PayCenterPayWayBack
import com.valvolia.base_utils.utils.UiUtils

class BasePayCenterInfoAdapter: BaseQuickAdapter<PayCenterPayWayBack, BaseViewHolder>(R.layout.base_pay_center_pay_way_item) {
    /**
     * 修改选择
     */
    fun updateChoice(id:String){
        mData.forEach {
            it.choice=false
        }
        // Every item with a matching id becomes chosen, so duplicate ids give several checked
        // rows. An unknown id leaves none checked.
        mData.filter {
            it.id==id
        }.forEach {
            it.choice=true
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, back: PayCenterPayWayBack?) {
        back?.let {
            helper.setChecked(R.id.checked,back.choice)
            helper.setText(R.id.txt_pay_type,it.productName)
            it.logoUrl?.let { url->UiUtils.loadImage(mContext,url,helper.getView<ImageView>(R.id.iv_pay_type)!!) }
            helper.addOnClickListener(R.id.checked)
        }
    }
}
