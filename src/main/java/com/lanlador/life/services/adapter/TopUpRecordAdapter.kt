/*
 * Renders each top-up record as a row with a type icon, type name, formatted pay time, amount and
 * pay state, and colours the state by whether its text reports success.
 */
package com.lanlador.life.services.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.life.services.R
import com.valvolia.base_utils.mvp.back.repair.RecordListBean
import com.valvolia.base_utils.utils.DateUtils

class TopUpRecordAdapter : BaseQuickAdapter<RecordListBean.RecordBean, BaseViewHolder>(R.layout.top_up_record_list_item) {
    override fun convert(helper: BaseViewHolder, bean: RecordListBean.RecordBean?) {
        bean?.apply {
            // Only type "1" shows the water icon; every other value shows the electricity icon.
            if (type == "1") {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_water)
            } else {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_elec)
            }
            helper.setText(R.id.txt_type, typeName)
            // payDate goes through DateUtils.formatMillis with the date-time-seconds pattern.
            helper.setText(R.id.txt_time, DateUtils.formatMillis(payDate, DateUtils.getDateTimeSecondFormat()))
            helper.setText(R.id.txt_money, orderMoney)
            helper.setText(R.id.txt_state, payState)
            // Any state text containing 成功 gets colorAA; every other state gets color3D.
            if (payState.contains("成功")) {
                helper.setTextColor(R.id.txt_state, ContextCompat.getColor(mContext, R.color.colorAA))
            } else {
                helper.setTextColor(R.id.txt_state, ContextCompat.getColor(mContext, R.color.color3D))
            }
        }
    }
}
