/*
 * Image view whose measured height is its measured width times ratio: with the default 1 a
 * 120-pixel-wide cell is 120 high, and with 0.5 it would be 60.
 */
package com.valvolia.base_utils.view.ninegridlayout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 九宫格中的图片: height follows width times ratio (square by default).
 */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var ratio = 1f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = measuredWidth
        setMeasuredDimension(w, (w * ratio).toInt())
    }
}
