/*
 * Carries a nullable list of DormImg, so callers must handle null apart from empty.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class DormImgBack(
    val dormImgs: List<DormImg>?
)
