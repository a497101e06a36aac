/*
 * Fills each monitoring-record row with the school, the name, the time and the waiting and handled
 * counts.
 */
package com.lanlador.repair.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.mvp.back.repair.MonitoringrecordBean

class MonitorRecordAdapter :
    BaseQuickAdapter<MonitoringrecordBean, BaseViewHolder>(R.layout.monitor_item_layout) {
    private val selectData = ArrayList<SchoolBean>()

    override fun convert(helper: BaseViewHolder, item: MonitoringrecordBean) {
        helper.setText(R.id.tv_shcool, item.schoolName)
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_time, item.times)
        // The counts are converted to strings because passing an Int to setText would select the
        // string-resource overload.
        helper.setText(R.id.wait_num, item.wNumber.toString())
        helper.setText(R.id.handle_num, item.aNumber.toString())
    }
}
