/*
 * Renders one row per approval record of a meeting booking: the record's date and time, a state
 * label, and a coloured sentence saying who did what. The requestPerson property is worked out
 * again from the whole list on every read, so any row can name the applicant whatever its own
 * record is. convert first picks a state label and a verb fragment from isDeal. Then operationType
 * decides the final txt_info text, and the row's position in mData picks which marker dot is
 * shown.
 */
package com.lanlador.meeting.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.meeting.R
import com.valvolia.base_utils.mvp.back.meeting.Detail
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.base_utils.utils.UiUtils

class MeetingPendingPointListAdapter :
        BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.pending_point_list_item_layout) {

    // Name of the applicant: operator of the last record with operation type 0
    var requestPerson: String = ""
        get() = mData.last {
            it.operationType == 0
        }.operatorName
        private set

    override fun convert(helper: BaseViewHolder, item: Detail) {
        // Text before the first space becomes the date and text after it the time. With no space,
        // both views get the whole string, and a null updateDate sets both to null.
        helper.setText(R.id.txt_date, item.updateDate?.substringBefore(" "))
                .setText(R.id.txt_time, item.updateDate?.substringAfter(" "))

        requestPerson = requestPerson

        val txtInfo = helper.getView<TextView>(R.id.txt_info)


        // info is the verb placed between the reviewer and the applicant when operationType is 1.
        // It is empty for cancelled and unreviewed states.
        val info = when (item.isDeal) {
            1 -> {
                helper.setText(R.id.txt_state, "已同意")
                " 同意了 "
            }
            2 -> {
                // The remarks are added after a dash only when UiUtils.isEmpty2 reports them as
                // not empty.
                helper.setText(R.id.txt_state, "已驳回${if (UiUtils.isEmpty2(item.remarks)) "" else "-${item.remarks}"}")
                " 驳回了 "
            }
            3 -> {
                helper.setText(R.id.txt_state, "已取消")
                // This cancelled sentence stays only when operationType is neither 0 nor 1,
                // because the block below rewrites txt_info for those two types.
                SpanUtils.with(txtInfo).append("$requestPerson ").setForegroundColor(Color.parseColor("#F5A623"))
                        .append(" 取消了预定")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color66))
                        .create()
                ""
            }
            else -> {
                helper.setText(R.id.txt_state, "待审核")
                ""
            }
        }


        // Any other operationType leaves txt_info as the isDeal block set it.
        when (item.operationType) {
            0 -> {
                SpanUtils.with(txtInfo).append("$requestPerson ").setForegroundColor(Color.parseColor("#F5A623"))
                        .append(" 提交申请")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color66))
                        .create()
            }

            1 -> {
                // For isDeal 0 this replaces the label set by the else branch above and names only
                // the reviewer, not the applicant.
                if (item.isDeal != 0) {
                    SpanUtils.with(txtInfo).append(item.operatorName).setForegroundColor(Color.parseColor("#F5A623"))
                            .append(info).setForegroundColor(ContextCompat.getColor(mContext, R.color.color66))
                            .append(requestPerson + " ").setForegroundColor(Color.parseColor("#F5A623"))
                            .append(" 的申请")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color66))
                            .create()
                } else {
                    helper.setText(R.id.txt_state, "审核中")
                    SpanUtils.with(txtInfo).append(item.operatorName + " ").setForegroundColor(Color.parseColor("#F5A623"))
                            .append(" 审核中")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color66))
                            .create()
                }

            }


        }

        // indexOf returns the first equal element, so point1 shows on the row whose item is first
        // in mData, and point2 shows on every other row.
        helper.setVisible(R.id.point1, mData.indexOf(item) == 0)
        helper.setVisible(R.id.point2, !(mData.indexOf(item) == 0))

    }
}
