/*
 * Draws a filled circle behind its text and shrinks the text size until the text fits the view's
 * width. On every onDraw, refitText copies the current paint and steps the size down 1 px at a
 * time until the measured text fits the width left after padding and side drawables, then applies
 * that size. The circle is then drawn centred, with a radius of half the measured width, and the
 * superclass draws the text on top. setColor changes only the circle's colour.
 */
package com.valvolia.base_utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvolia.base_utils.R

class RotateTextView(context: Context, attr: AttributeSet) :AppCompatTextView(context,attr){
    private val mPaintIn: Paint = Paint()
    private var mPaint: Paint? = null
    private var mTextSize: Float = 0.toFloat()

    init {
        mPaintIn.isAntiAlias=true
        mPaintIn.isDither=true
        mPaintIn.style =Paint.Style.FILL
        mPaintIn.color= ContextCompat.getColor(context, R.color.colorPrimary)
    }

    /**
     * Depends on mPaint, which refitText creates just before calling this.
     */
    private fun getTextLength(size: Float, text: String): Float {
        mPaint!!.textSize = size
        return mPaint!!.measureText(text)
    }

    private fun refitText(text: String, width: Int) {
        if (width > 0) {
            mTextSize = textSize
            mPaint = Paint()
            mPaint!!.set(paint)
            val drawables = compoundDrawables

            var drawableHeight = 0
            for (i in drawables.indices) {
                // Even indices 0 and 2 are the left and right drawables in compoundDrawables; null
                // drawables add 0.
                if (i % 2 == 0) drawableHeight += drawables[i]?.bounds?.width() ?: 0
            }

            // drawableHeight holds the summed widths of the left and right compound drawables; a single
            // drawable padding is also taken off.
            val availableWidth = width - paddingLeft - paddingRight - compoundDrawablePadding - drawableHeight
            var tempTextLenth = getTextLength(mTextSize, text)
            // Each step lowers the size by 1 px and stops at 0. Example: text 120 px wide at size
            // 40 against 100 px of room shrinks until it measures at most 100.
            while (tempTextLenth > availableWidth && mTextSize > 0) {
                mPaint!!.textSize = --mTextSize
                tempTextLenth = getTextLength(mTextSize, text)
            }

            // The search starts from the current textSize, so a size shrunk on one draw becomes
            // the starting point for the next.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        refitText(text.toString(),this.width)
        // With a view taller than it is wide, the circle touches only the left and right edges.
        canvas?.drawCircle(this.measuredWidth/2.0f,this.measuredHeight/2.0f,this.measuredWidth/2.0f,mPaintIn)
        super.onDraw(canvas)
    }

    /**
     * A null colour keeps the current circle colour but still redraws.
     */
    fun setColor(@ColorInt color:Int?){
        if(color!=null){
            mPaintIn.color=color
        }
        invalidate()
    }
}
