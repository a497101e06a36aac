package com.lanlador.complain.advice.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.bean.ComplainNodeBean
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView

/**
 * The progress nodes of a complaint or suggestion, in server order: what was done, when, by whom,
 * and its pictures. The line under the last node is hidden.
 */
class ComplainDesNodeListAdapter : BaseQuickAdapter<ComplainNodeBean, BaseViewHolder>(R.layout.complain_node_list_item) {
    override fun convert(helper: BaseViewHolder, item: ComplainNodeBean) {
        helper.setText(R.id.txt_point_info, item.info)
        helper.setText(R.id.txt_point_time, item.time)
        helper.setText(R.id.txt_point_person, item.person)
        val index = mData.indexOf(item)
        helper.setVisible(R.id.view, index != mData.size - 1)
        val picList = helper.getView<MultiImageView>(R.id.point_pic_list)
        if (!UiUtils.isEmpty2(item.picList) && item.picList!!.contains("url")) {
            picList.visibility = View.VISIBLE
            picList.setList(JsonUtils.parseList(item.picList!!, FileInfo::class.java))
        } else {
            picList.visibility = View.GONE
        }
        UiUtils.bindMultiImageClick(mContext, picList)
    }
}
