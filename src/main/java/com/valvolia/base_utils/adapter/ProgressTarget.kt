/*
 * Glide target that draws the loaded drawable into an image view while toggling a progress bar
 * across the request. ImagePreAdapter passes the page's PhotoView as that image view.
 */
package com.valvolia.base_utils.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.photoview.PhotoView

/**
 * The bar is made visible in onLoadStarted and hidden in onResourceReady, each time after the superclass call.
 */
class ProgressTarget(private val bar: ProgressBar, pv: PhotoView, iv: ImageView) : DrawableImageViewTarget(iv) {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        bar.visibility = View.VISIBLE
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        bar.visibility = View.GONE
    }

    /**
     * Failure and clearing also hide the bar, so it does not keep spinning once the request ends
     * without an image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        bar.visibility = View.GONE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        bar.visibility = View.GONE
    }
}
