/*
 * Lays out label children left to right and starts a new row when the next label would pass the
 * content width. setItems replaces the children with one outlined, primary-coloured 12sp label per
 * string. onMeasure and onLayout run the same row-wrapping walk, the first to size the view and
 * the second to place each child, so the two must stay in step. Both use a 6dp gap between labels
 * and between rows.
 */
package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvolia.base_utils.R

/**
 * 标签组: one small rounded label per text, laid out in rows that wrap at the view's width.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val density = resources.displayMetrics.density
    private val gap = (6 * density).toInt()

    fun setItems(labels: List<String>?) {
        removeAllViews()
        labels?.forEach { text ->
            addView(TextView(context).apply {
                this.text = text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                setPadding((8 * density).toInt(), (3 * density).toInt(), (8 * density).toInt(), (3 * density).toInt())
                background = GradientDrawable().apply {
                    cornerRadius = 3 * density
                    setStroke(density.toInt().coerceAtLeast(1), ContextCompat.getColor(context, R.color.colorPrimary))
                }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an unspecified width there is no limit, so every label is measured into one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 keeps a label wider than the row on a line of its own instead of wrapping
            // before it and leaving an empty row.
            if (x > 0 && !unbounded && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            // x - gap leaves out the gap after the last label in the row.
            widest = maxOf(widest, x - gap)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Example: rows 30 and 28 pixels tall with an 18-pixel gap put the second row at y = 48,
        // for a height of 76.
        val height = if (childCount == 0) 0 else y + rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Here the wrap width comes from the final bounds, not from the measure spec.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
