/*
 * Draws a filled, anti-aliased circle centred in the view, with a diameter equal to the view's
 * shorter side; setting contentColor redraws it.
 */
package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 圆点: a filled circle in contentColor (progress markers).
 */
class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var contentColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = contentColor
        // In an 80×40 view the circle is centred at (40, 20) with radius 20.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
