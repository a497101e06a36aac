/*
 * Binds a submitted repair record row with its type, a status coloured by code, the description,
 * the address, the creation date and a picture grid. Each row is filled only from its own item,
 * and the grid is hidden whenever there are no picture URLs, so recycled rows keep nothing from
 * before.
 */
package com.lanlador.repair.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.repair.RepairRecordInfoBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView

class RepairRecordListAdapter : BaseQuickAdapter<RepairRecordInfoBack.RepairRecordInfo, BaseViewHolder>(R.layout.repair_submit_list_item) {

    override fun convert(helper: BaseViewHolder, item: RepairRecordInfoBack.RepairRecordInfo) {

        helper.setText(R.id.txt_repair_type, item.repairsTypeName)
        helper.setText(R.id.txt_repair_state, item.statusName)
        // status must be a numeric string; codes above 2 are drawn grey and the rest in the
        // primary colour, so "4" is grey and "2" is primary.
        if (item.status.toInt() > 2) {
            helper.setTextColor(R.id.txt_repair_state, ContextCompat.getColor(mContext, R.color.color99))
        } else {
            helper.setTextColor(R.id.txt_repair_state,ContextCompat.getColor(mContext,R.color.colorPrimary))
        }
        helper.setText(R.id.txt_repair_des, item.errorDescription)
        helper.setText(R.id.txt_repair_address, item.detailedAddress)
        helper.setText(R.id.txt_repair_date, item.createDate)

        //图片
        val picList = helper.getView<MultiImageView>(R.id.repair_pic_list)
        // The grid is shown only for a non-empty string containing "url", and is hidden otherwise
        // so a recycled row does not keep the images it showed before.
        if (!UiUtils.isEmpty2(item.picture) && item.picture.contains("url")) {
            picList.visibility = View.VISIBLE
            picList.setList(JsonUtils.parseList(item.picture, FileInfo::class.java))
        } else {
            picList.visibility = View.GONE
        }
        // The click binding is applied on every bind, whether the grid is visible or not.
        picList.run {
            UiUtils.bindMultiImageClick(mContext, this)
        }
    }
}
