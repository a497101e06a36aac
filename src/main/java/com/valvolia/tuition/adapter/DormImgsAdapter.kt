/*
 * Shows each photo in the list by loading its src with Glide, using the adapter's context, into
 * the row's iv_img. The row holds nothing else.
 */
package com.valvolia.tuition.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvp.back.tuition.DormImg
import com.valvolia.tuition.R

/**
 * Dormitory photos.
 */
class DormImgsAdapter : BaseQuickAdapter<DormImg, BaseViewHolder>(R.layout.dorm_imgs_list_item) {

    override fun convert(helper: BaseViewHolder, item: DormImg) {
        Glide.with(mContext).load(item.src).into(helper.getView<ImageView>(R.id.iv_img))
    }
}
