/*
 * Shows a horizontal row of text tabs that addItems builds from a list. A tap colours that tab in
 * the primary colour and turns the rest dark grey, then calls the listener with the tab and its
 * index. reset turns every tab grey.
 */
package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvolia.base_utils.R

/**
 * 筛选菜单栏: a row of equal tabs; a tap marks that tab and reports (view, index); reset() clears
 * the mark.
 */
class ChoiceMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var mOnItemClickListener: ((View, Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun addItems(items: List<String>) {
        removeAllViews()
        // Tab height is 44dp converted to pixels, e.g. 132 at density 3.
        val height = (44 * resources.displayMetrics.density).toInt()
        items.forEachIndexed { index, text ->
            val tab = TextView(context)
            tab.text = text
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener {
                select(index)
                mOnItemClickListener?.invoke(it, index)
            }
            // Width 0 with weight 1 shares the row equally among the tabs.
            addView(tab, LayoutParams(0, height, 1f))
        }
        // A new list starts with every tab in the unmarked grey.
        reset()
    }

    fun setmOnItemClickListener(listener: (View, Int) -> Unit) {
        mOnItemClickListener = listener
    }

    /** No tab marked. */
    fun reset() {
        select(-1)
    }

    private fun select(index: Int) {
        // Each child is cast to TextView, so a child of any other type would throw
        // ClassCastException here.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(
                if (i == index) ContextCompat.getColor(context, R.color.colorPrimary) else Color.parseColor("#333333")
            )
        }
    }
}
