/*
 * Serializable holder of thumbnail and big image URLs plus the image view's height, width, x and
 * y, each defaulting to zero.
 */
package com.lanlador.myriadcampuses.bean

import java.io.Serializable

class ImageInfo(
    var thumbnailUrl: String,
    var bigImageUrl: String,
    var imageViewHeight: Int = 0,
    var imageViewWidth: Int = 0,
    var imageViewX: Int = 0,
    var imageViewY: Int = 0
): Serializable{

}
