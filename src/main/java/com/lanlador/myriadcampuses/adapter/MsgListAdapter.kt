/*
 * Binds a home message entry to a row with its icon, title and summary. The unread badge and the
 * time are shown only when the count is non-zero.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.HomeMsgBean

class MsgListAdapter : BaseQuickAdapter<HomeMsgBean, BaseViewHolder>(R.layout.home_msg_list_item) {
    override fun convert(helper: BaseViewHolder, item: HomeMsgBean) {
        helper.setImageResource(R.id.iv_msg, item.icon)
        helper.setText(R.id.txt_title, item.title)
        helper.setGone(R.id.txt_msg_num, item.num != 0)
        helper.setText(R.id.txt_info, item.info)
        if (item.num == 0) {
            helper.setText(R.id.txt_time,"")
        } else {
            helper.setText(R.id.txt_time,item.time)
        }

        // Counts above 99 are capped, so 150 shows +99 while 99 shows 99.
        if (item.num > 99) {
            helper.setText(R.id.txt_msg_num, "+99")
        } else {
            helper.setText(R.id.txt_msg_num, item.num.toString())
        }
    }
}
