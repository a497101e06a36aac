/*
 * Pairs one presenter request that takes a nullable parameter map with one view callback that
 * receives a nullable RepairStatisticsBack. IRepairStatisticsContract declares the same shape.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RepairStatisticsBack

interface ICustomStatisticsContract {

    interface ICustomStatisticsView : IBaseView{

        fun repairStatisticsInfoBack(data: RepairStatisticsBack?)
    }

    interface ICustomStatisticsPresenter : IPresenter<ICustomStatisticsView>{

        fun getRepairStatisticsInfo(map: HashMap<String, Any>?)
    }
}
