package com.valvolia.base_utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 水平跑马灯: one line of text that crosses the view from right to left, over and over.
 */
class HorizontalMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply {
        setSingleLine()
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Seconds for one crossing. */
    private var duration = 5

    init {
        clipChildren = true
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setMarqueeTv(text: String?) {
        textView.text = text
    }

    fun setAnimDuration(seconds: Int) {
        duration = seconds
    }

    /** Starts the crossing once the view is laid out (widths known). */
    fun startAndTextAnim() {
        post {
            textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            textView.layoutParams = textView.layoutParams.apply { width = textView.measuredWidth }
            val anim = TranslateAnimation(width.toFloat(), -textView.measuredWidth.toFloat(), 0f, 0f)
            anim.duration = duration * 1000L
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            textView.startAnimation(anim)
        }
    }
}
