package com.lanlador.complain.advice.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.bean.TransTypeBean

/**
 * The breadcrumb of the forward tree: one tab per level, named after the entry tapped in it; the
 * current level (the last tab) is marked.
 */
class TransTypeListAdapter : BaseQuickAdapter<TransTypeBean, BaseViewHolder>(R.layout.trans_type_list_item) {
    override fun convert(helper: BaseViewHolder, item: TransTypeBean) {
        helper.setText(R.id.txt_trans_type, if (item.choice || item.bean == null) "请选择" else item.bean?.info)
        helper.setTextColor(R.id.txt_trans_type, ContextCompat.getColor(mContext,
                if (item.choice) R.color.colorPrimary else R.color.color33))
    }
}
