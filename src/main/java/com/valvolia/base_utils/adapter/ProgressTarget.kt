package com.valvolia.base_utils.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.request.h.d
import com.bumptech.glide.request.i.b
import com.luck.picture.lib.photoview.PhotoView

/**
 * The bar is made visible in b and hidden in e, each time after the superclass call.
 */
class ProgressTarget(private val bar: ProgressBar, pv: PhotoView, iv: ImageView) : d(iv) {

    override fun b(placeholder: Drawable?) {
        super.b(placeholder)
        bar.visibility = View.VISIBLE
    }

    override fun e(resource: Drawable, transition: b<in Drawable>?) {
        super.e(resource, transition)
        bar.visibility = View.GONE
    }
}
