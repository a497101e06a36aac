/*
 * Binds recent repair requests to rows that show their type, creation date and status text. A
 * "new" badge appears only when isRepairs is "1" and isRead is "0", and a red marker appears for
 * status "2". The rounded status label gets its background, stroke and text colours from the
 * status code.
 */
package com.lanlador.repair.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.lanlador.repair.R
import com.valvolia.base_utils.mvp.back.repair.RecentRepairBean

class NewRepairAdapter : BaseQuickAdapter<RecentRepairBean, BaseViewHolder>(R.layout.new_repair_list_item) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: RecentRepairBean) {
        helper.setText(R.id.txt_repair_type, item.repairsType)
        helper.setText(R.id.txt_repair_time,item.createDate)
        helper.setText(R.id.txt_repair_state,item.statusName)
        // setGone shows the view when the condition is true and removes it otherwise. Example:
        // isRepairs "1" with isRead "1" hides the badge.
        helper.setGone(R.id.iv_new, item.isRepairs == "1" && item.isRead == "0")
        helper.setGone(R.id.red_view,item.status == "2")

        // Statuses "0" and "1" share one style; "2", "3" and "4" each have their own.
        when(item.status){
            "0","1" -> {
                // The delegate draws the label's rounded fill and border, while the text colour is
                // set on the view itself.
                helper.getView<RoundTextView>(R.id.txt_repair_state).let {
                    it.delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorccff))
                    it.delegate.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_fff1eb))
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.color_49beff))
                }
            }
            "2" -> {
                helper.getView<RoundTextView>(R.id.txt_repair_state).let {
                    it.delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffb999))
                    it.delegate.setStrokeColor(ContextCompat.getColor(mContext, R.color.colorffdd))
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5b0d))
                }

            }
            "3" -> {
                helper.getView<RoundTextView>(R.id.txt_repair_state).let {
                    it.delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorfed))
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.color_6fad29))
                    it.delegate.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_b7eb8f))
                }
            }
            "4" -> {
                helper.getView<RoundTextView>(R.id.txt_repair_state).let {
                    it.delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f5f5f5))
                    // Status "4" reuses the border colour of status "2" but has its own fill and
                    // text colour.
                    it.delegate.setStrokeColor(ContextCompat.getColor(mContext, R.color.colorffdd))
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.color66))
                }
            }
        }
    }
}
