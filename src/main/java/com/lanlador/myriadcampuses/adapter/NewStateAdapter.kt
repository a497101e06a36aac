/*
 * Binds each state item to a row with its content and its creation time, which is parsed as a
 * number and formatted by DateUtils. A null field leaves the matching view unchanged.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.util.DateUtils

class NewStateAdapter : BaseQuickAdapter<NewStateBack.NewStateBean, BaseViewHolder>(R.layout.new_state_item) {
    override fun convert(helper: BaseViewHolder, item: NewStateBack.NewStateBean) {
        item.content?.let {
            helper.setText(R.id.txt_new_state, it)
        }
        item.createdTime?.let {
            helper.setText(R.id.txt_time, DateUtils.formatTime(it.toLong()))
        }
    }
}
