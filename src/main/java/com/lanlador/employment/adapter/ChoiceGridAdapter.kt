package com.lanlador.employment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanlador.employment.bean.GridItemBean

/**
 * A grid of sections, each a title row followed by its choices; at most one choice per section is
 * selected.
 */
abstract class ChoiceGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mData: MutableList<GridItemBean> = mutableListOf()

    abstract fun initData(mData: MutableList<GridItemBean>)

    /** 0 for a choice, 1 for a section title. */
    override fun getItemViewType(position: Int): Int = mData[position].type

    /** The section a row belongs to: that of the nearest title above it. */
    private fun sectionOf(position: Int): Int {
        for (i in position downTo 0) {
            if (mData[i].type == 1) return mData[i].section
        }
        return 0
    }

    /** Selects the choice at position and clears the other choices of its section. */
    fun changeStatus(position: Int) {
        val section = sectionOf(position)
        mData.forEachIndexed { i, item ->
            if (item.type == 0 && sectionOf(i) == section) {
                item.isChoice = i == position
            }
        }
        notifyDataSetChanged()
    }

    /** The selected choice of a section, or null. */
    fun getChoiceItem(section: Int): GridItemBean? {
        return mData.filterIndexed { i, item -> item.type == 0 && item.isChoice && sectionOf(i) == section }.firstOrNull()
    }

    /** Clears every selection. */
    fun clearChoice() {
        mData.forEach { it.isChoice = false }
        notifyDataSetChanged()
    }
}
