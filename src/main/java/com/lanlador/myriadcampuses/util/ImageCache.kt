package com.lanlador.myriadcampuses.util

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Bitmaps of the image preview, by URL, in a memory cache of 1/8 of the heap.
 */
class ImageCache private constructor() {

    private val cache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    fun getBitmap(url: String?): Bitmap? = url?.let { cache.get(it) }

    fun putBitmap(url: String, bitmap: Bitmap) {
        cache.put(url, bitmap)
    }

    companion object {
        @JvmStatic
        val instance: ImageCache by lazy { ImageCache() }
    }
}
