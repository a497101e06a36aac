package com.valvolia.base_utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.abs

/**
 * 表单滚动容器: scrolls the form, but leaves horizontal drags and taps to the child views
 * (it takes over a gesture only once it moves more vertically than horizontally).
 */
class ScrollInterceptScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.x - downX) > abs(ev.y - downY)) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
