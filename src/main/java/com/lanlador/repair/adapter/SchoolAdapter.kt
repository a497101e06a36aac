/*
 * Lists schools, each with a name and a checkbox. The checkbox state comes from each bean's
 * isSelect flag. Every new data set is also copied into selectData, a separate public list.
 */
package com.lanlador.repair.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.valvolia.base_utils.mvp.back.SchoolBean

class SchoolAdapter : BaseQuickAdapter<SchoolBean, BaseViewHolder>(R.layout.school_item_layout) {

    private var mCheckoutListener: CheckoutListener? = null
    /**
     * Read directly by callers. It is rebuilt only by setNewData.
     */
    val selectData = mutableListOf<SchoolBean>()

    /**
     * Each call replaces selectData with the whole list, then drops selectData's first
     * element. A null list throws, as does an empty one.
     */
    override fun setNewData(data: MutableList<SchoolBean>?) {
        super.setNewData(data)
        selectData.clear()
        selectData.addAll(data!!)
        selectData.removeAt(0)
    }

    interface CheckoutListener {
        /**
         * The checked state is passed as an Int, not a Boolean.
         */
        fun onCheckedChange(isChecked: Int)
    }

    fun setSelectData() {

    }

    fun setOnDeleteClickListener(checkoutListener: CheckoutListener) {
        mCheckoutListener = checkoutListener
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: SchoolBean) {
        helper.setText(R.id.tv_shcool, item.schoolName)
        // The checkbox is redrawn from the bean on every bind. Toggling it in the view alone is
        // lost once the row is rebound.
        helper.setChecked(R.id.cb_school, item.isSelect)
    }
}
