/*
 * Pairs one presenter request with a view callback that receives a nullable RepairRecordInfoBack.
 * Unlike the deal-record contract, the map here is non-null, while vararg show still accepts zero
 * or more values of any type.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RepairRecordInfoBack

interface IRepairRecordContract {

    interface IRepairRecordView : IBaseView {

        fun repairInfoBack(back: RepairRecordInfoBack?)
    }

    interface IRepairRecordPresenter : IPresenter<IRepairRecordView> {

        fun getRepairInfo(map: HashMap<String, Any>, vararg show: Any)
    }
}
