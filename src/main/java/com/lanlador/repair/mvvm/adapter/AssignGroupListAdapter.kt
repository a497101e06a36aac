package com.lanlador.repair.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.lanlador.repair.data.bean.AssignGroupItem

class AssignGroupListAdapter : BaseQuickAdapter<AssignGroupItem, BaseViewHolder>(R.layout.y_d_assign_group_list_item) {
    override fun convert(helper: BaseViewHolder, item: AssignGroupItem?) {

        item?.let {
            helper.setText(R.id.info, it.info)

            // A true flag shows the icon; false hides it.
            helper.setGone(R.id.iv_more, it.isShowMore)
            helper.setGone(R.id.iv_choice, it.isShowChoice)
        }
    }

    /**
     * @param selectPosition 选择position
     */
    fun setChoice(selectPosition: Int) {
        data.forEach {
            it.isChecked = false
        }
        // Out-of-range selectPosition throws; clearing first leaves exactly one item checked.
        data[selectPosition].isChecked = true
        notifyDataSetChanged()
    }
}
