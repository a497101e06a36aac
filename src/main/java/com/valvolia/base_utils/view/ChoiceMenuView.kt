package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.Color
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
 * 筛选菜单栏: a row of equal tabs; a tap marks that tab and reports (view, index); reset() clears
 * the mark.
 */
class ChoiceMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private var listener: OnItemClickListener? = null
    private val items = mutableListOf<TextView>()
    private var mOnItemClickListener: ((View, Int) -> Unit)? = null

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
    fun addItems(items: List<String>) {
        removeAllViews()
        val height = (44 * resources.displayMetrics.density).toInt()
        items.forEachIndexed { index, text ->
            val tab = TextView(context)
            tab.text = text
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener {
                select(index)
                mOnItemClickListener?.invoke(it, index)
            }
            addView(tab, LayoutParams(0, height, 1f))
        }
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
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(
                if (i == index) ContextCompat.getColor(context, R.color.colorPrimary) else Color.parseColor("#333333")
            )
        }
    }
}
