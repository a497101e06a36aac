/*
 * Pairs a presenter request that takes a non-null parameter map with a view callback that receives
 * a nullable DispatchingUnitBack. This is the same type that IRepairDispatchingContract delivers
 * to departInfoBack.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack

interface ISearchRepairPersonContract {

    interface ISearchRepairPersonView : IBaseView {

        fun repairPersonBack(back: DispatchingUnitBack?)
    }

    interface ISearchRepairPersonPresenter : IPresenter<ISearchRepairPersonView> {

        fun getRepairPersonList(map: HashMap<String, Any>)
    }
}
