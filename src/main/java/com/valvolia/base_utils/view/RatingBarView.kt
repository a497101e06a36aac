package com.valvolia.base_utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.valvolia.base_utils.R

/**
 * 星级评分: five stars; while clickable a tap on a star sets the score to that star.
 */
class RatingBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The score, 0..5. */
    var starCount = 0
        private set

    init {
        orientation = HORIZONTAL
        val size = (24 * resources.displayMetrics.density).toInt()
        val gap = (4 * resources.displayMetrics.density).toInt()
        for (i in 1..MAX) {
            val star = ImageView(context)
            star.setOnClickListener { if (isClickable) setStar(i, true) }
            addView(star, LayoutParams(size, size).apply { if (i > 1) leftMargin = gap })
        }
        isClickable = true
        setStar(0, false)
    }

    /** Shows count stars; fromUser is true when the user set it. */
    fun setStar(count: Int, fromUser: Boolean) {
        starCount = count.coerceIn(0, MAX)
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i < starCount) R.mipmap.base_ic_star_on else R.mipmap.base_ic_star_off)
        }
    }

    private companion object {
        const val MAX = 5
    }
}
