/*
 * Shows repair progress as a timeline in which index 0 carries the highlighted marker. addNewPoint
 * puts a new point at the top and rebinds the whole list. convert works out each row's place by
 * searching mData to choose the marker icon and to hide the connector after the last row, and it
 * parses the point's picture JSON into the image grid.
 */
package com.lanlador.repair.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.lanlador.repair.bean.RepairProgressBean
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView

class RepairProgressAdapter : BaseQuickAdapter<RepairProgressBean, BaseViewHolder>(R.layout.repair_progress_list_item) {

    fun addNewPoint(bean: RepairProgressBean?) {
        // The list is rebound as a whole, not just the new row, because the row that was first
        // must switch to the normal marker.
        mData.add(0, bean)
        setNewData(mData)
    }

    override fun convert(helper: BaseViewHolder, item: RepairProgressBean) {
        helper.setText(R.id.txt_point_info, item.info)
        helper.setText(R.id.txt_point_time, item.time)

        // The index comes from searching mData, so it is the index of the first element equal to
        // this item.
        if (mData.indexOf(item) == 0) {
            helper.setImageResource(R.id.iv_point, R.mipmap.base_iv_choice)
        } else {
            helper.setImageResource(R.id.iv_point, R.mipmap.iv_progress2)
        }

        // setVisible hides the connector on the last row while keeping its space; with 3 points,
        // index 2 has no connector.
        helper.setVisible(R.id.view, mData.indexOf(item) != mData.size - 1)

        val picList = helper.getView<MultiImageView>(R.id.point_pic_list)
        if (UiUtils.isEmpty2(item.picList)) {
            picList.visibility = View.GONE
        } else if (item.picList?.contains("url")!!) {
            picList.visibility = View.VISIBLE
            val fileList = JsonUtils.parseList(item.picList!!, FileInfo::class.java)
            picList.isNode(4)
            picList.setList(fileList)
        } else {
            picList.visibility = View.GONE
        }
        picList.run {
            UiUtils.bindMultiImageClick(mContext, this)
        }
    }
}
