/*
 * Binds one punch record per row of the day's clock list.
 */
package com.valvolia.security.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvp.back.security.ClockDetail
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.security.R

/**
 * 当日打卡记录: the n-th punch, its time, the guard, the photo and the report state; txt_report
 * (上报) is a child click.
 */
class ClockInfoListAdapter : BaseQuickAdapter<ClockDetail, BaseViewHolder>(R.layout.patrolling_clock_list_item) {

    override fun convert(helper: BaseViewHolder, item: ClockDetail?) {
        item ?: return
        helper.apply {
            // The count comes from the adapter position minus the header rows. With one header,
            // the first record sits at layoutPosition 1 and shows 第1次打卡.
            setText(R.id.txt_clock_title, "第${layoutPosition - headerLayoutCount + 1}次打卡")
            setText(R.id.txt_clock_time, item.clockDate)
            setText(R.id.txt_clock_user, item.clockUser)
            // An empty reportedType leaves the 上报 action text. Otherwise the state text replaces
            // it.
            setText(R.id.txt_report, if (UiUtils.isEmpty2(item.reportedType)) "上报" else item.reportedType)
            addOnClickListener(R.id.txt_report)
            UiUtils.loadImageWithPlaceholder(mContext, item.clockPic, R.mipmap.base_pic_head, getView<ImageView>(R.id.iv_clock_pic))
        }
    }
}
