/*
 * Binds a handled repair record row: the type, a status coloured by its code, an urgency badge, a
 * read-only star rating, an unread marker, text fields and a picture grid. Every branch sets both
 * the look and the content of its view, so a recycled row never keeps styling from the item it
 * showed before.
 */
package com.lanlador.repair.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonSyntaxException
import com.lanlador.repair.R
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView
import com.valvolia.base_utils.view.RatingBarView

class RepairDealRecordListAdapter : BaseQuickAdapter<DealRepairRecordInfoBack.DealRepairRecordInfo, BaseViewHolder>(R.layout.repair_deal_list_item) {

    override fun convert(helper: BaseViewHolder, item: DealRepairRecordInfoBack.DealRepairRecordInfo) {

        helper.setText(R.id.txt_repair_type, item.repairsTypeName)
        helper.setText(R.id.txt_repair_state, item.statusName)
        // status must be a numeric string, since toInt throws otherwise; codes above 2 are drawn
        // grey and the rest in the primary colour, so "3" is grey and "1" is primary.
        if (item.status.toInt() > 2) {
            helper.setTextColor(R.id.txt_repair_state, ContextCompat.getColor(mContext, R.color.color99))
        } else {
            helper.setTextColor(R.id.txt_repair_state,ContextCompat.getColor(mContext,R.color.colorPrimary))
        }
        //紧急状态
        val importLevel = helper.getView<TextView>(R.id.txt_import)
        if (item.exigenceType != null) {
            // Levels 1, 2 and 3 each get their own drawable and text colour; any other non-null
            // value falls back to the level_0 style.
            when (item.exigenceType) {
                1 -> {
                    importLevel.setBackgroundResource(R.drawable.level_1)
                    importLevel.setTextColor(Color.parseColor("#FFBC0B"))
                }
                2 -> {
                    importLevel.setBackgroundResource(R.drawable.level_2)
                    importLevel.setTextColor(Color.parseColor("#FF8E3D"))
                }
                3 -> {
                    importLevel.setBackgroundResource(R.drawable.level_3)
                    importLevel.setTextColor(Color.parseColor("#F66A5C"))
                }
                else -> {
                    importLevel.setBackgroundResource(R.drawable.level_0)
                    importLevel.setTextColor(Color.parseColor("#00A4FF"))
                }
            }
            importLevel.text = item.exigenceTypeName
        } else {
            // With no urgency, the text is emptied and background resource 0 removes the badge
            // drawable, so a recycled view shows no badge.
            importLevel.text = ""
            importLevel.setBackgroundResource(0)
            importLevel.setTextColor(Color.parseColor("#00A4FF"))
        }
        // setGone shows a view when its flag is true: the rating bar only for status "3", and the
        // new marker only when isRead is "0".
        helper.setGone(R.id.rating_bar, item.status == "3")
        helper.setGone(R.id.iv_new, item.isRead == "0")
        // A null startLevel is shown as zero stars rather than leaving the previous row's stars.
        if (null != item.startLevel)
            helper.getView<RatingBarView>(R.id.rating_bar).setStar(item.startLevel!!.toInt(), false)
        else
            helper.getView<RatingBarView>(R.id.rating_bar).setStar(0, false)

        // Makes the stars display-only.
        helper.getView<RatingBarView>(R.id.rating_bar).setClickable(false)

        helper.setText(R.id.txt_repair_des, item.errorDescription)
        helper.setText(R.id.txt_repair_address, item.detailedAddress)
        helper.setText(R.id.txt_repair_date, item.maintainDate)

        //图片
        val picList = helper.getView<MultiImageView>(R.id.repair_pic_list)
        // Pictures are shown only for a non-empty string containing "url"; a JSON parse failure
        // hides the grid.
        if (!UiUtils.isEmpty2(item.picture) && item.picture.contains("url")) {
            picList.visibility = View.VISIBLE
            try {
                picList.setList(JsonUtils.parseList(item.picture, FileInfo::class.java))
            } catch (e: JsonSyntaxException) {
                picList.visibility = View.GONE
            }

        } else {
            picList.visibility = View.GONE
        }
        picList.run {
            UiUtils.bindMultiImageClick(mContext, this)
        }
    }
}
