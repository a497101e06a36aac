/*
 * Holds one image source string; DormImgBack collects these into a list.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class DormImg(
    val src: String
)
