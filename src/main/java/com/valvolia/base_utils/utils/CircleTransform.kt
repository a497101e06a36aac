/*
 * Crops bitmaps that Glide loads into a circle the size of the target. The fixed ID drives the
 * disk cache key, equals and hashCode, so every instance counts as the same transformation and
 * shares cached results; changing the output requires changing ID.
 */
package com.valvolia.base_utils.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 圆形裁剪
 */
class CircleTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is CircleTransform

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "com.valvolia.base_utils.utils.CircleTransform"
    }
}
