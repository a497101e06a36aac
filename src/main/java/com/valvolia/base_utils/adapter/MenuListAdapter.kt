/*
 * Lists menu entries with an optional icon and a select marker. setCurrentItem moves the single
 * selection by matching info text and reports the row's index. convert hides the divider on the
 * first row and colours the selected row's text with the primary colour.
 */
package com.valvolia.base_utils.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.MenuBean

class MenuListAdapter :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.base_menu_list_item) {

    /**
     * Clears all selections, selects the first item whose info matches and returns its index. A
     * null info skips the clearing. With no matching item, returns -1.
     */
    fun setCurrentItem(
        info: String?
    ): Int {
        info?.let {
            mData.forEach {
                it.select = false
            }
            if (mData.any {
                    it.info == info
                }) {
                val data = mData.filter {
                    it.info == info
                }
                // The refresh happens only inside this branch. When nothing matches, the cleared
                // flags show up on screen only at the next rebind.
                data[0].select = true
                notifyDataSetChanged()
            }
        }
        val data = mData.filter {
            it.info == info
        }
        // For entries "A", "B", "C" and info "B", this returns 1. Duplicates resolve to the first
        // match.
        return data.firstOrNull()?.let { mData.indexOf(it) } ?: -1
    }

    override fun convert(helper: BaseViewHolder, bean: MenuBean?) {
        bean?.let {
            helper.setText(R.id.txt_item, bean.info)
            helper.setGone(R.id.iv_icon, bean.icon != null)
            // The icon is stored untyped and is treated as a drawable resource id.
            it.icon?.let { it1 -> helper.setImageResource(R.id.iv_icon, it1 as Int) }
            // Only the first row, compared by equality, hides its divider line.
            helper.setGone(R.id.view_line, data.first() != it)
            // The select marker is visible only for the selected row.
            helper.setGone(R.id.iv_select, it.select)
            if (it.select) {
                helper.setTextColor(
                    R.id.txt_item,
                    ContextCompat.getColor(mContext, R.color.colorPrimary)
                )
            } else {
                helper.setTextColor(
                    R.id.txt_item,
                    ContextCompat.getColor(mContext, R.color.color66)
                )
            }
        }
    }
}
