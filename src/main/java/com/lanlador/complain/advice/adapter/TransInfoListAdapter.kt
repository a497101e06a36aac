package com.lanlador.complain.advice.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.bean.TransInfoBean

/**
 * The units, departments and people of one level of the forward tree; the tapped one is marked.
 */
class TransInfoListAdapter : BaseQuickAdapter<TransInfoBean, BaseViewHolder>(R.layout.trans_info_list_item) {
    /** The depth of the level shown, the key under which the screen stores it. */
    var level = 0

    /** Marks bean (same id and name) and unmarks every other entry. */
    fun checkItem(bean: TransInfoBean?) {
        if (bean == null) return
        mData.forEach { it.checked = it.id == bean.id && it.info == bean.info }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TransInfoBean) {
        helper.setText(R.id.txt_trans_info, item.info)
        helper.setTextColor(R.id.txt_trans_info, ContextCompat.getColor(mContext,
                if (item.checked) R.color.colorPrimary else R.color.color33))
        // The arrow shows where a tap opens a deeper level.
        helper.setGone(R.id.iv_trans_next, item.expand)
    }
}
