/*
 * Fills each service option row with its icon, used directly as a drawable resource id, and its
 * info text as the name; null items are skipped.
 */
package com.lanlador.life.services.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.life.services.R
import com.lanlador.life.services.bean.ServiceOptBean

class ServiceOptAdapter : BaseQuickAdapter<ServiceOptBean, BaseViewHolder>(R.layout.service_opt_item) {
    override fun convert(helper: BaseViewHolder, bean: ServiceOptBean?) {
        bean?.apply {
            helper.setImageResource(R.id.iv_icon,icon)
            helper.setText(R.id.txt_name,info)
        }
    }
}
