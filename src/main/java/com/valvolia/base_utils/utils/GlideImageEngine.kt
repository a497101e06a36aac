/*
 * Implements the picture selector's ImageEngine with Glide, loading previews at full size and
 * folder and grid thumbnails at fixed pixel sizes. One lazily created instance is shared through
 * getInstance, since the constructor is private.
 */
package com.valvolia.base_utils.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 图片选择器的图片加载 (Glide)
 */
class GlideImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes a still image, so an animated file shows its first frame in the folder
        // list.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // A fixed 200 by 200 pixel centre crop keeps grid cells uniform and keeps decoding small.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        private val engine by lazy { GlideImageEngine() }

        @JvmStatic
        fun getInstance(): GlideImageEngine = engine
    }
}
