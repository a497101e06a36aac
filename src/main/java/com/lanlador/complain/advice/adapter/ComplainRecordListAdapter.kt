/*
 * Binds each complaint record to a row of complain_record_list_item, naming the status through
 * complainStateName. It follows the same picture rule as the suggestion list: pictures show only
 * when the field is non-empty and contains "url". Recycled rows are reset on every bind: the texts
 * are overwritten and the picture list is shown or hidden.
 */
package com.lanlador.complain.advice.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.complain.advice.R
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView

/**
 * One complaint of the "mine" or "to handle" lists: type, state, description, time and pictures.
 */
class ComplainRecordListAdapter : BaseQuickAdapter<ComplainRecordInfoBack.X, BaseViewHolder>(R.layout.complain_record_list_item) {
    override fun convert(helper: BaseViewHolder, item: ComplainRecordInfoBack.X) {
        helper.setText(R.id.txt_record_type, item.complainType)
        // The same code means different states for complaints and suggestions ("1" is one
        // example), so complainStateName and adviceStateName cannot be swapped.
        helper.setText(R.id.txt_record_state, complainStateName(item.status))
        helper.setText(R.id.txt_record_des, item.complainDesc)
        helper.setText(R.id.txt_record_date, item.createDate)
        val picList = helper.getView<MultiImageView>(R.id.record_pic_list)
        // Pictures show only for a non-empty JSON list of FileInfo (it holds "url").
        if (!UiUtils.isEmpty2(item.picture) && item.picture.contains("url")) {
            picList.visibility = View.VISIBLE
            picList.setList(JsonUtils.parseList(item.picture, FileInfo::class.java))
        } else {
            // The view is hidden explicitly so that a recycled row does not keep pictures from the
            // record it showed before.
            picList.visibility = View.GONE
        }
        // Click binding is set on every bind, even when the list is hidden.
        UiUtils.bindMultiImageClick(mContext, picList)
    }
}
