/*
 * Binds StatListItemBean rows into history_clock_list_item, showing the date and the current and
 * total counts both as text and as a RoundProgressBar ring.
 */
package com.valvolia.studentback.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.view.RoundProgressBar
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.StatListItemBean

class StatHorListAdapter : BaseQuickAdapter<StatListItemBean, BaseViewHolder>(R.layout.history_clock_list_item) {
    override fun convert(helper: BaseViewHolder, item: StatListItemBean) {
        helper.setText(R.id.txt_date, item.date)
        helper.setText(R.id.txt_current_num,item.current.toString())
        helper.setText(R.id.txt_total_num,item.total.toString())
        val view = helper.getView<RoundProgressBar>(R.id.progress)
        // max is set before progress, so the progress is measured against this item's total, e.g.
        // current 12 of total 40.
        view.max = item.total
        view.progress = item.current
        view.setCricleProgressColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
    }

}
