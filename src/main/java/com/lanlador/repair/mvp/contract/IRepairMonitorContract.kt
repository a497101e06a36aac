package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.mvp.back.repair.MonitoringrecordBean

interface IRepairMonitorContract {

    interface IRepairMonitorView : IBaseView {

        /**
         * The live orders, sorted and filtered by the query; null when the call failed.
         */
        fun repairsMonitoringrecordsBack(list: List<MonitoringrecordBean>?)

        fun schoolInfoBack(data: MutableList<SchoolBean>?)
    }
}
