/*
 * The presenter declares six requests but the view has only two callbacks: departInfoBack, which
 * receives a nullable DispatchingUnitBack, and the no-argument dispatchOrTransBack. Four requests
 * take only a nullable parameter map. getUnitInfo adds a non-null repairsType and an Int type
 * beside the nullable officeId.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack

interface IRepairDispatchingContract {

    interface IRepairDispatchingView : IBaseView {

        fun departInfoBack(back: DispatchingUnitBack?)

        fun dispatchOrTransBack()
    }

    interface IRepairDispatchingPresenter : IPresenter<IRepairDispatchingView> {

        fun getDepartInfo(officeId: String?)

        fun getUnitInfo(officeId: String?, repairsType: String, type: Int)

        fun dispatchOrder(map: HashMap<String, Any>?)

        fun reDispatchOrder(map: HashMap<String, Any>?)

        fun transOrder(map: HashMap<String, Any>?)

        fun transOrder2(map: HashMap<String, Any>?)

    }
}
