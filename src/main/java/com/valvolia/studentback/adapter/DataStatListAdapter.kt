/*
 * Feeds section rows to BaseSectionQuickAdapter. Header rows go through convertHead and answer
 * rows go through convert.
 */
package com.valvolia.studentback.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.SectionBean

/**
 * Statistics list: a header row per question, then one row per answer with its count out of the total.
 */
class DataStatListAdapter(layoutResId: Int, sectionHeadResId: Int, data: List<SectionBean>?) :
        BaseSectionQuickAdapter<SectionBean, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    override fun convertHead(helper: BaseViewHolder, item: SectionBean) {
        helper.setText(R.id.txt_header, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: SectionBean) {
        // A non-header row with a null t returns before setting any view.
        val stat = item.t ?: return
        helper.setText(R.id.txt_title, stat.title)
                .setText(R.id.txt_num, "${stat.current}/${stat.total}")
        helper.getView<ProgressBar>(R.id.progress_bar).run {
            // max is set before progress because ProgressBar clamps progress to the current max.
            // With the default max of 100, a current of 150 out of a total of 200 would otherwise
            // stick at 100.
            max = stat.total
            progress = stat.current
        }
    }
}
