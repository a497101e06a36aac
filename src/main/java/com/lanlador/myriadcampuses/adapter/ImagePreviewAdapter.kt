/*
 * Pages through images in a ViewPager, where each page is an inflated view. A page first shows a
 * cached bitmap, then has Glide load the big image through ProgressImageTarget, which hides the
 * page's spinner when loading ends. The pager's setPrimaryItem call records the current page for
 * primaryImageView, and tapping any photo closes the hosting ImagePreviewActivity with its
 * animation.
 */
package com.lanlador.myriadcampuses.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.ImagePreviewActivity
import com.lanlador.myriadcampuses.bean.ImageInfo
import com.lanlador.myriadcampuses.util.ImageCache
import com.luck.picture.lib.photoview.OnPhotoTapListener
import com.luck.picture.lib.photoview.PhotoView

/**
 * ImagePreview适配器
 */
class ImagePreviewAdapter internal constructor(
    private val context: Context,
    private val imageInfo: MutableList<ImageInfo>
) : PagerAdapter(),
    OnPhotoTapListener {
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    var primaryItem: View? = null
        private set

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return imageInfo.size
    }

    /**
     * Only valid once primaryItem has been set.
     */
    val primaryImageView: ImageView
        get() = primaryItem!!.findViewById<View>(R.id.pv) as ImageView

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(
            R.layout.item_photoview,
            container, false
        )
        val bar = v.findViewById<View>(R.id.pb) as ProgressBar
        val imageView = v.findViewById<View>(R.id.pv) as PhotoView
        val info: ImageInfo = imageInfo[position]
        imageView.setOnPhotoTapListener(this)
        // Filling from the cache first gives the page a picture while Glide fetches the full
        // image.
        showExcessPic(info, imageView)
        Glide.with(context).load(info.bigImageUrl).into(
            ProgressImageTarget(bar, imageView, imageView)
        )
        container.addView(v)
        return v
    }

    /**
     * [PhotoView.setImageBitmap]
     *
     * @param info     图片实体对象
     * @param photoView [PhotoView]控件对象
     */
    private fun showExcessPic(
        info: ImageInfo,
        photoView: PhotoView
    ) {
        // Prefers the cached big image, then the thumbnail, and uses a grey colour resource when
        // neither is cached.
        var bmp: Bitmap?
        bmp =
            ImageCache.instance.getBitmap(info.bigImageUrl)
        if (bmp == null) {
            bmp =
                ImageCache.instance.getBitmap(info.thumbnailUrl)
        }
        if (bmp == null) {
            photoView.setImageResource(R.color.color_bar_grey)
        } else {
            photoView.setImageBitmap(bmp)
        }
    }

    /**
     * The cast requires the adapter to be built with an ImagePreviewActivity context.
     */
    override fun onPhotoTap(imageView: ImageView, x: Float, y: Float) {
        (context as ImagePreviewActivity).finishActivityAnim()
    }

    override fun setPrimaryItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        super.setPrimaryItem(container, position, obj)
        primaryItem = obj as View?
    }

    override fun isViewFromObject(
        view: View,
        obj: Any
    ): Boolean {
        // Page objects are the views themselves, as returned by instantiateItem and removed by
        // destroyItem.
        return view === obj
    }
}
