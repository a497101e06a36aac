/*
 * Draws grid dividers for a RecyclerView: getItemOffsets reserves space on the right and bottom of
 * each cell, and onDraw paints that space in the given colour. Both use the same last-column and
 * last-row tests, which assume every item takes one span. Without a GridLayoutManager the span
 * count is 1, giving lines between rows only.
 */
package com.valvolia.base_utils.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线: a thin line right of every cell but the last in its row, and below every cell but
 * those of the last row.
 */
class GridDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    color: Int = Color.parseColor("#EEEEEE")
) : RecyclerView.ItemDecoration() {

    /**
     * Density is truncated to whole pixels, with a minimum of 1: density 2.75 gives 2, and 0.75
     * gives 1.
     */
    private val size = (context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private val paint = Paint().apply { this.color = color }

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    /**
     * With 3 spans, positions 2, 5 and 8 end a row.
     */
    private fun isLastColumn(position: Int, spans: Int) = (position + 1) % spans == 0

    private fun isLastRow(position: Int, spans: Int, count: Int): Boolean {
        // Ceiling division: 7 items in 3 spans give 3 rows, so positions 6 and above sit in the
        // last row.
        val rows = (count + spans - 1) / spans
        return position / spans == rows - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val spans = spanCount(parent)
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(0, 0,
            if (isLastColumn(position, spans)) 0 else size,
            if (isLastRow(position, spans, count)) 0 else size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spans = spanCount(parent)
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (!isLastColumn(position, spans)) {
                // The line also extends size below the cell, filling the corner where the right
                // and bottom lines meet.
                c.drawRect(child.right.toFloat(), child.top.toFloat(),
                    (child.right + size).toFloat(), (child.bottom + size).toFloat(), paint)
            }
            if (!isLastRow(position, spans, count)) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(),
                    (child.right + size).toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
