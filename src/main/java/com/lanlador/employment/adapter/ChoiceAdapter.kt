/*
 * Shows a mixed list of selectable tabs and section titles held in the inherited mData list. View
 * type 0 gets a TabHolder, and any other type gets a TitleHolder. initData replaces the list and
 * redraws every row. Each tab reads its bean when bound, draws the selected or unselected
 * background, and on click either clears its flag in place or calls changeStatus.
 */
package com.lanlador.employment.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlador.employment.R
import com.lanlador.employment.bean.GridItemBean

import kotlinx.android.synthetic.main.item_choice_tab.view.*
import kotlinx.android.synthetic.main.item_choice_title.view.*

class ChoiceAdapter : ChoiceGridAdapter() {

    inner class TabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(position: Int) {
            itemView.run {
                val bean = mData[position]
                tv_item_tab?.text = bean.name
                // Both branches set the same text colour, so only the background drawable shows
                // whether the tab is selected.
                if (bean.isChoice) {
                    tv_item_tab?.setTextColor(ContextCompat.getColor(context, R.color.color33))
                    tv_item_tab?.setBackgroundResource(R.drawable.select_search_type)
                } else {
                    tv_item_tab?.setTextColor(ContextCompat.getColor(context, R.color.color33))
                    tv_item_tab?.setBackgroundResource(R.drawable.un_select_search_type)
                }
                // A selected tab is deselected in place; otherwise the adapter switches the selection to it
                setOnClickListener {
                    // The listener uses the bean and position captured at bind time, so the row
                    // must be rebound after the list changes for them to match.
                    if (bean.isChoice) {
                        mData[position].isChoice = false
                        notifyItemChanged(position)
                    } else {
                        changeStatus(position)
                    }
                }
            }
        }
    }

    inner class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(position: Int) {
            itemView.tv_item_title?.text = mData[position].title
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun initData(mData: MutableList<GridItemBean>) {
        this.mData = mData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View type 0 means a tab and any other value means a title; these casts depend on
        // onCreateViewHolder making the same split.
        if (getItemViewType(position) == 0) {
            (holder as TabHolder).bindData(position)
        } else {
            (holder as TitleHolder).bindData(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // The layout is inflated with no parent, so layout params declared on its root view
            // are not applied.
            TabHolder(View.inflate(parent.context, R.layout.item_choice_tab, null))
        } else {
            TitleHolder(View.inflate(parent.context, R.layout.item_choice_title, null))
        }
    }

}
