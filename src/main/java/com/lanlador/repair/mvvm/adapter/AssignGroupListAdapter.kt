/*
 * Shows one row per AssignGroupListBean with its name and two icons, each visible when its next or
 * choice flag is true; setChoice leaves exactly one row chosen and redraws the list.
 */
package com.lanlador.repair.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.lanlador.repair.mvvm.bean.AssignGroupListBean

class AssignGroupListAdapter : BaseQuickAdapter<AssignGroupListBean, BaseViewHolder>(R.layout.y_d_assign_group_list_item) {
    override fun convert(helper: BaseViewHolder, item: AssignGroupListBean?) {

        item?.let {
            helper.setText(R.id.info, it.name)

            helper.setGone(R.id.iv_more, it.next)
            helper.setGone(R.id.iv_choice, it.choice)
        }
    }

    /**
     * @param selectPosition 选择position
     */
    fun setChoice(selectPosition: Int) {
        data.forEach {
            it.choice = false
        }
        // selectPosition must lie in 0 until data.size or indexing throws; clearing every flag
        // first keeps a single choice.
        data[selectPosition].choice = true
        notifyDataSetChanged()
    }
}
