/*
 * Pairs one presenter request that takes a nullable parameter map with two view callbacks: one for
 * a nullable RepairStatsBack and the no-argument noLookPermissionBack. An implementation therefore
 * has two distinct outcomes it can report.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack

interface IRepairStatsContract {

    interface IRepairStatsView : IBaseView{

        fun noLookPermissionBack()

        fun repairStatsInfoBack(data: RepairStatsBack?)
    }

    interface IRepairStatsPresenter : IPresenter<IRepairStatsView>{

        fun getRepairStatsInfo(map: HashMap<String, Any>?)
    }
}
