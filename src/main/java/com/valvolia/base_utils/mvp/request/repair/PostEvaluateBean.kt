/*
 * Carries an evaluation of a repair order: order number, image, text and rating level.
 */
package com.valvolia.base_utils.mvp.request.repair

class PostEvaluateBean(
    var repairsOdd: String?,
    var avaluImage: String,
    var evaluContext: String?,
    var level:Int?
)
