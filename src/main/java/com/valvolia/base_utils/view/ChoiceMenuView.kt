package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvolia.base_utils.R

/**
 * A row of equal tabs (e.g. "filter", "date"); a tap selects the tab and tells the listener its
 * index, reset() clears the selection.
 */
class ChoiceMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private var listener: OnItemClickListener? = null
    private val items = mutableListOf<TextView>()

    init {
        orientation = HORIZONTAL
    }

    fun addItems(titles: List<String>) {
        titles.forEach { title ->
            val item = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                setTextColor(ContextCompat.getColor(context, R.color.color33))
            }
            val position = items.size
            item.setOnClickListener {
                select(position)
                listener?.onItemClick(it, position)
            }
            items.add(item)
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setmOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private fun select(position: Int) {
        items.forEachIndexed { index, item ->
            val selected = index == position
            item.setTextColor(ContextCompat.getColor(context, if (selected) R.color.colorPrimary else R.color.color33))
            item.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    fun reset() {
        select(-1)
    }
}
