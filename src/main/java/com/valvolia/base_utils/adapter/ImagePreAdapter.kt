/*
 * Pages through full-screen previews of a list of images. Each page first shows a cached bitmap or
 * a grey colour. It then loads the big image through Glide into a ProgressTarget that spins a
 * progress bar. The page view itself is the key returned to the pager. setPrimaryItem records the
 * current page for getPrimaryImageView. Tapping a photo closes the preview with the activity's
 * exit animation.
 */
package com.valvolia.base_utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.photoview.OnPhotoTapListener
import com.luck.picture.lib.photoview.PhotoView
import com.valvolia.base_utils.R
import com.valvolia.base_utils.base.ImagePreActivity
import com.valvolia.base_utils.bean.ImageInfo
import com.valvolia.base_utils.utils.BitmapCache

class ImagePreAdapter(private val context: Context, private val imageInfo: List<ImageInfo>) : PagerAdapter(),
        OnPhotoTapListener {

    /**
     * Updated by the pager through setPrimaryItem. It stays null until the first page becomes
     * current.
     */
    var primaryItem: View? = null
        private set


    // 先显示缓存中的图片，没有时显示占位色
    private fun showExcessPic(info: ImageInfo, pv: PhotoView) {
        // The big image's cached bitmap wins. The thumbnail's is the fallback, so something
        // visible is shown before the network load finishes.
        val bitMap = BitmapCache.holder.instance().getBitmap(info.bigImageUrl)
                ?: BitmapCache.holder.instance().getBitmap(info.thumbnailUrl)
        if (null == bitMap) {
            pv.setImageResource(R.color.color99)
        } else {
            pv.setImageBitmap(bitMap)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return imageInfo.size
    }

    /**
     * 获得当前item对应的iv
     *
     * @return 当前的iv
     */
    fun getPrimaryImageView(): ImageView {
        // Throws if called before any page has become primary.
        return primaryItem!!.findViewById<View>(R.id.pv) as ImageView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the explicit addView below is what puts the page into the
        // pager.
        val view = LayoutInflater.from(context).inflate(R.layout.image_pre_item, container, false)
        val pb = view.findViewById<ProgressBar>(R.id.pb)
        val pv = view.findViewById<PhotoView>(R.id.pv)

        val info = imageInfo[position]
        // The adapter itself handles taps, through onPhotoTap.
        pv.setOnPhotoTapListener(this)
        showExcessPic(info, pv)
        val measureOptions2 = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // Disk caching of ALL keeps both source and transformed data. The bar is passed to the
        // target so it can show and hide around this request.
        Glide.with(context).load(info.bigImageUrl).apply(measureOptions2).into(ProgressTarget(pb, pv, pv))
        container.addView(view)
        // The view is the pager's key object; isViewFromObject and destroyItem both depend on it
        // being the page view.
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The context given to the constructor must be an ImagePreActivity, or the cast fails on tap.
     */
    override fun onPhotoTap(imageView: ImageView, x: Float, y: Float) {
        (context as ImagePreActivity).finishActivityAnim()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        primaryItem = `object` as View
    }
}
