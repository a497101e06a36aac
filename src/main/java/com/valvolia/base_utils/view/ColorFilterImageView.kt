/*
 * Darkens the image while it is pressed by multiplying it with grey on touch down, and clears the
 * filter on up or cancel. Every event still goes on to the image view's own handling.
 */
package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * 按下变暗的图片: a grey filter while pressed, cleared on release.
 */
class ColorFilterImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> clearColorFilter()
        }
        return super.onTouchEvent(event)
    }
}
