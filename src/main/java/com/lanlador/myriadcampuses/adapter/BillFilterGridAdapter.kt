/*
 * Shows a grid of filter options with a check flag on each. It can return the checked keys as one
 * comma-joined string and can clear every check.
 */
package com.lanlador.myriadcampuses.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.BillFilterBean

class BillFilterGridAdapter : BaseQuickAdapter<BillFilterBean, BaseViewHolder>(R.layout.bill_filter_grid_item) {

    override fun convert(helper: BaseViewHolder, item: BillFilterBean) {
        item.let {
            helper.setText(R.id.radio_item, it.info)
            // Both branches set the same text colour, so only the background shows the checked
            // state.
            if (it.check) {
                helper.setBackgroundRes(R.id.radio_item, R.drawable.select_search_type)
                helper.setTextColor(
                    R.id.radio_item,
                    ContextCompat.getColor(mContext, R.color.color33)
                )
            } else {
                helper.setBackgroundRes(R.id.radio_item, R.drawable.un_select_search_type)
                helper.setTextColor(
                    R.id.radio_item,
                    ContextCompat.getColor(mContext, R.color.color33)
                )
            }
        }

    }

    /**
     * Example: checked keys "a" and "b" build ",a,b", which becomes "a,b". With nothing checked
     * the result is an empty string.
     */
    fun getCheckItem(): String {
        val listData = mData.filter {
            it.check
        }

        var data = ""
        listData.forEach {
            data = "$data,${it.key}"
        }
        return data.removePrefix(",")
    }

    /**
     * Clears every option and redraws, so getCheckItem then returns an empty string.
     */
    fun initData() {
        mData.forEach {
            it.check = false
        }
        notifyDataSetChanged()
    }
}
