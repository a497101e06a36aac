/*
 * Binds refund track entries to a timeline of nodes, each showing its process text and its
 * creation date in DateUtils' default pattern. The connecting line is hidden on the first entry
 * only.
 */
package com.lanlador.myriadcampuses.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.PaymentRefundTrack
import com.lanlador.myriadcampuses.util.DateUtils

class NodeListAdapter :BaseQuickAdapter<PaymentRefundTrack,BaseViewHolder>(R.layout.node_item){
    override fun convert(helper: BaseViewHolder, item: PaymentRefundTrack) {
        // Both branches are needed because a recycled view may still carry the other visibility.
        if(mData.indexOf(item) == 0) {
            helper.getView<View>(R.id.view_line).visibility = View.GONE
        }else {
            helper.getView<View>(R.id.view_line).visibility = View.VISIBLE
        }
        helper.setText(R.id.text_node_state,item.processContent)
        helper.setText(R.id.txt_state_time,DateUtils.formatDate(item.createdTime, DateUtils.defaultPattern))
    }
}
