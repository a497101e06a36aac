/*
 * Shows a list of banner items as full-size image pages for the banner library. Each page is a
 * bare ImageView that is created once per holder. Its thumbnail is loaded on every bind.
 */
package com.valvolia.base_utils.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.utils.UiUtils
import com.youth.banner.adapter.BannerAdapter

class BaseBannerListAdapter(list:List<BannerItemBean>, isFit:Boolean=true) : BannerAdapter<BannerItemBean, BaseBannerListAdapter.BannerViewHolder>(list) {
    /**
     * Read only in onCreateHolder, so changing it later affects only holders created afterwards,
     * not pages already built.
     */
    var isFit:Boolean=isFit

    override fun onBindView(holder: BannerViewHolder, data: BannerItemBean, position: Int, size: Int) {
        // An item whose url is null throws here.
        UiUtils.loadThumbnail(holder.itemView,data.url!!,holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent!!.context)

        //设置为match_parent
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the image to fill the page; CENTER_INSIDE keeps the aspect ratio and
        // may leave empty margins.
        if (isFit)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
        else
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        return BannerViewHolder(imageView)
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
