/*
 * Acts as a Glide target that draws the loaded drawable into the image view and ties a progress
 * bar to the request. The bar becomes visible when loading starts and is hidden once the load
 * succeeds, fails or is cleared.
 */
package com.lanlador.myriadcampuses.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.photoview.PhotoView

/**
 * Glide下载完成情况适配器
 */
internal class ProgressImageTarget(private val bar: ProgressBar, photoView: PhotoView, imageView: ImageView?) :
    DrawableImageViewTarget(imageView) {
    /**
     * Each override calls super first, so the placeholder, result or error drawable still reaches
     * the image view.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        bar.visibility = View.VISIBLE
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        super.onResourceReady(resource, transition)
        bar.visibility = View.GONE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        bar.visibility = View.GONE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        bar.visibility = View.GONE
    }

}
