/*
 * Renders one feedback log entry as a point on a vertical timeline: text fields, a point icon that
 * marks the final entry, a connector view hidden after the final entry, and an optional picture
 * strip parsed from JSON. The entry's position comes from looking the item up in the adapter's
 * data list, not from the view holder.
 */
package com.lanlador.myriadcampuses.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.LogVo
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView

class BussBackDetailAdapter: BaseQuickAdapter<LogVo, BaseViewHolder>(R.layout.buss_back_detail_list_item){
    override fun convert(helper: BaseViewHolder, vo: LogVo?) {
        // A null item leaves the recycled row as it was.
        vo?.apply {
            helper.setText(R.id.txt_point_info, content)
            helper.setText(R.id.txt_point_time, feedbackDate)
            helper.setText(R.id.txt_name, identityTypeName)
            // only the last point (when it is not also the first) is marked as current
            if (mData.indexOf(vo) != 0 && mData.indexOf(vo) == mData.lastIndex)
                helper.setImageResource(R.id.iv_point, R.drawable.base_pro_point_current)
            else
                helper.setImageResource(R.id.iv_point, R.drawable.base_pro_point_normal)

            if (mData.size > 1)
                // The connector is hidden only for the last entry, so with three entries rows 0
                // and 1 show it and row 2 does not.
                helper.setVisible(R.id.view, if (mData.indexOf(vo) == mData.size - 1) false else true)

            val mPictureList = helper.getView<MultiImageView>(R.id.point_pic_list)
            // Pictures are shown only when UiUtils.isEmpty2 reports the string as non-empty and it
            // contains "url"; the string is then parsed into FileInfo objects, and otherwise the
            // strip is set to GONE so it takes no space.
            if (!UiUtils.isEmpty2(picture)&&picture.contains("url")){
                mPictureList.visibility = View.VISIBLE
                val list = JsonUtils.jsonToList(picture, FileInfo::class.java)
                mPictureList.isNode(3)
                mPictureList.setList(list)
            }else{
                mPictureList.visibility = View.GONE
            }

            // The click binding runs whether or not pictures were set.
            UiUtils.bindMultiImageClick(mContext, mPictureList)
        }

    }
}
