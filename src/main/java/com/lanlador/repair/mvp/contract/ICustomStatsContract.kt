/*
 * Pairs one presenter request that takes a nullable parameter map with one view callback that
 * receives a nullable RepairStatsBack. Unlike IRepairStatsContract, this view has no permission
 * callback.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack

interface ICustomStatsContract {

    interface ICustomStatsView : IBaseView{

        fun repairStatsInfoBack(data: RepairStatsBack?)
    }

    interface ICustomStatsPresenter : IPresenter<ICustomStatsView>{

        fun getRepairStatsInfo(map: HashMap<String, Any>?)
    }
}
