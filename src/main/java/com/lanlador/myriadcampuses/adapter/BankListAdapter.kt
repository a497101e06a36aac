/*
 * Lists banks with image, name and info, and shows a choice mark on the one entry whose choice is
 * true.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.BankInfo

class BankListAdapter : BaseQuickAdapter<BankInfo, BaseViewHolder>(R.layout.bank_list_item) {

    override fun convert(helper: BaseViewHolder, item: BankInfo) {
        item.let {
            helper.setImageResource(R.id.iv_bank, it.img)
            helper.setText(R.id.txt_bank_name, it.name)
            helper.setText(R.id.txt_bank_info, item.info)
            helper.setGone(R.id.iv_choice, item.choice)
        }
    }

    /**
     * Keeps a single selection: it clears every flag, then marks position. A position outside
     * mData throws.
     */
    fun updateList(position: Int) {
        mData.forEach {
            it.choice = false
        }
        mData[position].choice = true

        notifyDataSetChanged()
    }
}
