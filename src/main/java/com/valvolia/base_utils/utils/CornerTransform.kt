/*
 * Produces rounded-corner images for Glide, with the radius given in dp and converted to pixels
 * through ScreenUtils.
 */
package com.valvolia.base_utils.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 圆角: centre-crops to the target size, then rounds the corners by radius dp.
 */
class CornerTransform(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping first makes the rounding fall on the visible edges of the target-sized image.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, ScreenUtils.dp2px(radius.toFloat()))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so radius 8 and radius 12 are cached separately; equals
        // and hashCode follow the same rule.
        messageDigest.update("$ID$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is CornerTransform && other.radius == radius

    override fun hashCode() = ID.hashCode() + radius

    private companion object {
        const val ID = "com.valvolia.base_utils.utils.CornerTransform"
    }
}
