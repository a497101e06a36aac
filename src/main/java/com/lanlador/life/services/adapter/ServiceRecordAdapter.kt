/*
 * Renders payment records as rows showing a type icon, the type name and the paid account; a null
 * item leaves the row unchanged.
 */
package com.lanlador.life.services.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.life.services.R
import com.valvolia.base_utils.mvp.back.repair.RecordListBean

class ServiceRecordAdapter : BaseQuickAdapter<RecordListBean.RecordBean, BaseViewHolder>(R.layout.service_record_item) {
    override fun convert(helper: BaseViewHolder, bean: RecordListBean.RecordBean?) {
        bean?.apply {
            // Only type "1" gets the water icon; any other value, including null, gets the
            // electricity icon.
            if (type == "1") {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_water)
            } else {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_elec)
            }
            helper.setText(R.id.txt_type, typeName)
            helper.setText(R.id.txt_info, payAccount)
        }
    }
}
