/*
 * Shows dispatch options as a single-choice list in which checked entries are drawn in the primary
 * colour and the rest in color33. checkItem moves the checked flag and redraws the list. The level
 * value is only stored and returned; binding never reads it.
 */
package com.lanlador.repair.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.lanlador.repair.bean.DispatchInfoBean

class RepairDispatchInfoAdapter : BaseQuickAdapter<DispatchInfoBean, BaseViewHolder>(R.layout.repair_dispatch_list_item) {
    /**
     * Starts at 1 and is used only by getLevel and setLevel.
     */
    private var level = 1

    fun checkItem(bean: DispatchInfoBean?) {
        // A null bean leaves the current selection unchanged.
        if (bean == null) return
        // Every item is reset first, then each one whose id and info both match is checked;
        // duplicates of the same pair are all checked.
        mData.forEach { item ->
            item.checked = false
            if (item.id == bean.id && item.info == bean.info) {
                item.checked = true
            }
        }
        notifyDataSetChanged()
    }

    fun getLevel(): Int {
        return level
    }

    fun setLevel(level: Int) {
        this.level = level
    }

    override fun convert(helper: BaseViewHolder, item: DispatchInfoBean) {
        with(helper) {
            setText(R.id.txt_dispatch_info, item.info)
            if (item.checked) {
                setTextColor(R.id.txt_dispatch_info, ContextCompat.getColor(mContext, R.color.colorPrimary))
            } else {
                setTextColor(R.id.txt_dispatch_info, ContextCompat.getColor(mContext, R.color.color33))
            }
        }
    }
}
