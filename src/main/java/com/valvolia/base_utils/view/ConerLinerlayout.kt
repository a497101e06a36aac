package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 圆角 LinearLayout: its background is a rounded rectangle in the colour given to setLayoutBg.
 */
class ConerLinerlayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val radius = 8 * resources.displayMetrics.density

    fun setLayoutBg(color: Int) {
        background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
    }
}
