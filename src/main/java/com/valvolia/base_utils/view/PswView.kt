/*
 * Draws pswCount equal boxes across the view, with a dark dot in the first boxes, one per
 * character of the text given to setDatas. Both setters redraw.
 */
package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 支付密码框: pswCount boxes, one dot per digit typed (the digits are never drawn).
 */
class PswView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var pswCount = 6

    private var psw = ""

    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#DDDDDD")
        strokeWidth = 2f
    }

    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#333333") }

    fun setPswCount(count: Int) {
        pswCount = count
        invalidate()
    }

    /** The digits typed so far. */
    fun setDatas(psw: String) {
        this.psw = psw
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A count of zero or less draws nothing, which also avoids dividing by zero.
        if (pswCount <= 0) return
        val cell = width.toFloat() / pswCount
        for (i in 0 until pswCount) {
            canvas.drawRect(i * cell, 0f, (i + 1) * cell, height.toFloat(), border)
            // Dot radius is an eighth of the box's smaller side: 5 pixels for 60-wide, 40-tall
            // boxes. Characters beyond pswCount get no dot.
            if (i < psw.length) canvas.drawCircle(i * cell + cell / 2, height / 2f, minOf(cell, height.toFloat()) / 8, dot)
        }
    }
}
