/*
 * Binds grid entries to a layout, showing each entry's text and loading its image through UiUtils.
 */
package com.valvolia.base_utils.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.BaseGridInfoBean
import com.valvolia.base_utils.utils.UiUtils

class BaseGridLayoutAdapter: BaseQuickAdapter<BaseGridInfoBean, BaseViewHolder>(R.layout.base_grid_opt_list_item) {

    override fun convert(helper: BaseViewHolder, bean: BaseGridInfoBean?) {
        bean?.let {
            helper.setText(R.id.txt_name,it.info)
            // getView is force-unwrapped, so the item layout must contain iv_icon.
            UiUtils.loadImage(mContext,it.img,helper.getView<ImageView>(R.id.iv_icon)!!)
        }
    }

}
