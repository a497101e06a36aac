/*
 * Binds each state item to a news row. Unlike the other state adapters, it always sets both texts
 * and passes null through when the content or creation time is missing.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.util.DateUtils

class NewsAdapter : BaseQuickAdapter<NewStateBack.NewStateBean, BaseViewHolder>(R.layout.news_list_item){
    override fun convert(helper: BaseViewHolder, item: NewStateBack.NewStateBean) {
        helper.setText(R.id.txt_state_info, item.content)
        helper.setText(R.id.txt_time,item.createdTime?.let { DateUtils.formatTime(it.toLong()) })
    }
}
