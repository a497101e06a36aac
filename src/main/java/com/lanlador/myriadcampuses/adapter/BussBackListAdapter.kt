/*
 * Binds a feedback summary row: type name, relative time text built from the feedback date, the
 * content, and a count badge.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.BussBackInfo
import com.valvolia.base_utils.utils.DateUtils

class BussBackListAdapter : BaseQuickAdapter<BussBackInfo, BaseViewHolder>(R.layout.buss_back_list_item){
    override fun convert(helper: BaseViewHolder, info: BussBackInfo?) {
        info?.apply {
            helper.setText(R.id.txt_buss_type,feedbackTypeName)
            helper.setText(R.id.txt_buss_date, DateUtils.formatRelativeTimeString(feedbackDate, DateUtils.getDateTimeSecondFormat()))
            helper.setText(R.id.txt_content,feedbackContent)
            // setGone with true makes the badge visible, so it shows only for a nonzero count,
            // while the count text is set either way.
            helper.setGone(R.id.txt_num,feedbackNum!=0)
            helper.setText(R.id.txt_num,"$feedbackNum")
        }
    }
}
