/*
 * A TextView that paints a filled, anti-aliased circle behind its text. By default the circle uses
 * colorPrimary, and setColor changes it. On every draw it shrinks the text size so the text fits
 * the width left after padding, compound drawables and drawable padding. The shrinking is done on
 * a copy of the view's paint, and the final size is then applied to the view itself.
 */
package com.lanlador.myriadcampuses.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanlador.myriadcampuses.R

class RotateTextView(context: Context, attr: AttributeSet) : TextView(context, attr) {

    private val mPaintIn = Paint()

    private var mTextSize = 0F
    private var mPaint: Paint? = null

    /**
     * Only valid after refitText has created mPaint, because it sets the size on that copy before
     * measuring.
     */
    private fun getTextLength(f: Float, s: String): Float {
        mPaint!!.textSize = f
        return mPaint!!.measureText(s)
    }

    private fun refitText(s: String, width: Int) {
        if (width > 0) {
            mTextSize = getTextSize()
            mPaint = Paint()
            mPaint!!.set(this.paint)

            val drawables = compoundDrawables
            var drawableWidth = 0
            for (i in drawables.indices) {
                if (drawables[i] != null) {
                    drawableWidth += drawables[i].bounds.width()
                }
            }
            // Example: a width of 200 with padding of 10 on each side, drawable padding of 0 and
            // no drawables leaves 180 px for the text.
            val screenWidth =
                width - paddingLeft - paddingRight - compoundDrawablePadding - drawableWidth
            var textLength = getTextLength(mTextSize, s)
            // The loop lowers the size one pixel per pass until the measured width is no more than
            // the available width.
            while (textLength > screenWidth) {
                mPaint!!.textSize = --mTextSize
                textLength = getTextLength(mTextSize, s)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        // The circle is drawn before super.onDraw, so the text is painted on top of it. Its radius
        // is half the measured width, so it spans the full width.
        refitText(text.toString(), this.width)

        canvas?.drawCircle(
            measuredWidth / 2F, measuredHeight / 2F,
            measuredWidth / 2F, mPaintIn
        )
        super.onDraw(canvas)
    }

    /**
     * A null color keeps the current circle color, but the view still redraws.
     */
    fun setColor(integer: Int?) {
        integer?.let {
            mPaintIn.color = it
        }
        invalidate()
    }

    init {
        mPaintIn.isAntiAlias = true
        mPaintIn.isDither = true
        mPaintIn.style = Paint.Style.FILL
        mPaintIn.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
}
