/*
 * Serializable image record holding thumbnail and big URLs plus view size and position, which
 * default to zero.
 */
package com.valvolia.base_utils.bean

import java.io.Serializable

class ImageInfo(var thumbnailUrl: String, var bigImageUrl: String, var imageViewHeight: Int = 0
                , var imageViewWidth: Int = 0, var imageViewX: Int = 0, var imageViewY: Int = 0):
        Serializable
