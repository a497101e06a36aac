/*
 * Binds each history entry to a row showing its shop's picture, with a default head image as the
 * fallback. The row also shows the shop's name and the entry's time.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.HistoryShopBean
import com.lanlador.myriadcampuses.util.loadHeadImage

class HistoryListAdapter : BaseQuickAdapter<HistoryShopBean, BaseViewHolder>(R.layout.history_shop_item) {
    override fun convert(helper: BaseViewHolder, item: HistoryShopBean) {
        mContext.loadHeadImage(item.shopBean?.pic!!, R.mipmap.base_pic_head, helper.getView(R.id.iv_head))

        helper.setText(R.id.txt_shop_name, item.shopBean?.name)
        helper.setText(R.id.txt_use_time, item.time)
    }
}
