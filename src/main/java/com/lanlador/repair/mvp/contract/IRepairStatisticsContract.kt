/*
 * Has the same shape as ICustomStatisticsContract: a presenter request that takes a nullable
 * parameter map, and a view callback that receives a nullable RepairStatisticsBack.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RepairStatisticsBack

interface IRepairStatisticsContract {

    interface IRepairStatisticsView : IBaseView{

        fun repairStatisticsInfoBack(data: RepairStatisticsBack?)
    }

    interface IRepairStatisticsPresenter : IPresenter<IRepairStatisticsView>{

        fun getRepairStatisticsInfo(map: HashMap<String, Any>?)
    }
}
