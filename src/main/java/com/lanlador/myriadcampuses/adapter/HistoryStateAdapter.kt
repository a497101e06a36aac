/*
 * Binds each state item to a row with its content and its creation time, which is parsed as a
 * number and formatted by DateUtils. When a field is null, its view is left as the layout or an
 * earlier bind set it.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.util.DateUtils

class HistoryStateAdapter : BaseQuickAdapter<NewStateBack.NewStateBean, BaseViewHolder>(R.layout.history_state_item_layout) {
    override fun convert(helper: BaseViewHolder, item: NewStateBack.NewStateBean) {
        item.content?.let {
            helper.setText(R.id.txt_state_info, it)
        }
        item.createdTime?.let {
            helper.setText(R.id.txt_date, DateUtils.formatTime(it.toLong()))
        }
    }
}
