/*
 * Binds repair records to a selectable list for batch assignment. Each row shows the text fields
 * and a rating bar only for status "3". It also shows a new badge for unread records, images
 * parsed from the picture JSON, and a checkbox driven by the item's isChecked and isCheckEnable.
 * Taps on the choose area go through the adapter's child-click listener, so whoever handles them
 * owns the selection state.
 */
package com.lanlador.repair.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonSyntaxException
import com.lanlador.repair.R
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView

class RepairBatchAssignListAdapter :
    BaseQuickAdapter<DealRepairRecordInfoBack.DealRepairRecordInfo, BaseViewHolder>(R.layout.item_repair_batch_assign) {
    override fun convert(helper: BaseViewHolder, item: DealRepairRecordInfoBack.DealRepairRecordInfo) {
        helper.setText(R.id.txt_repair_type, item.repairsTypeName)
        helper.setText(R.id.txt_repair_state, item.statusName)
        helper.setGone(R.id.rating_bar, item.status == "3")
        helper.setGone(R.id.iv_new, item.isRead == "0")

        helper.setText(R.id.txt_repair_des, item.errorDescription)
        helper.setText(R.id.txt_repair_address, item.detailedAddress)
        helper.setText(R.id.txt_repair_date, item.maintainDate)

        val multiImageView = helper.getView<MultiImageView>(R.id.repair_pic_list)
        // Parsing is tried only when the text mentions "url". Malformed JSON hides the image grid
        // instead of crashing the bind.
        if (!UiUtils.isEmpty2(item.picture) && item.picture.contains("url")) {
            multiImageView.visibility = View.VISIBLE
            try {
                multiImageView.setList(JsonUtils.jsonToList(item.picture, FileInfo::class.java))
            } catch (e: JsonSyntaxException) {
                multiImageView.visibility = View.GONE
            }
        } else {
            multiImageView.visibility = View.GONE
        }
        UiUtils.bindMultiImageClick(mContext, multiImageView)

        val checkBox = helper.getView<CheckBox>(R.id.choose_box)
        // The checked and enabled state come from the item on every bind, so recycled rows always
        // show the state stored in the data.
        checkBox.isChecked = item.isChecked
        checkBox.isEnabled = item.isCheckEnable
        val checkEnableText = "isCheckEnable=${item.isCheckEnable}"

        // The tap is registered on the surrounding layout, not on the checkbox, and is reported to
        // the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.choose_ll)
    }
}
