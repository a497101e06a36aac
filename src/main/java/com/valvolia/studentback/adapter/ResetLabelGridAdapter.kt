/*
 * Binds a list of ResetLabelBean items into grid cells, styling each label as selected or not from
 * its select flag. getSelectLabelInfo then joins the ids of the selected items into one string.
 * Both read the adapter's current data, so a changed select flag only shows once the item is bound
 * again.
 */
package com.valvolia.studentback.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.ResetLabelBean

class ResetLabelGridAdapter : BaseQuickAdapter<ResetLabelBean, BaseViewHolder>(R.layout.reset_label_grid_item) {

    override fun convert(helper: BaseViewHolder, item: ResetLabelBean) {
        helper.setText(R.id.txt_label, item.label)
        // Both branches set color and background, so a recycled cell never keeps the previous
        // item's look.
        if (item.select) {
            helper.setTextColor(R.id.txt_label, ContextCompat.getColor(mContext, R.color.colorPrimary))
            helper.setBackgroundRes(R.id.txt_label, R.drawable.label_select_bg)
        } else {
            helper.setTextColor(R.id.txt_label, ContextCompat.getColor(mContext, R.color.color66))
            helper.setBackgroundRes(R.id.txt_label, R.drawable.label_un_select_bg)
        }
    }

    /** Comma-separated ids of the selected labels. */
    public fun getSelectLabelInfo(): String {
        var infos = ""
        data.forEach {
            if (it.select) {
                // Each id gets a leading comma, so selected ids 3 and 7 build ",3,7".
                infos += "," + it.id
            }
        }
        return if (UiUtils.isEmpty2(infos)) {
            ""
        } else {
            // Drops the first comma, turning ",3,7" into "3,7"; isEmpty2 decides whether there is
            // anything to cut.
            infos.substring(1)
        }
    }

}
