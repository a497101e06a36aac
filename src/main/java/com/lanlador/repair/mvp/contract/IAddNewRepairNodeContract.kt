/*
 * Pairs two presenter requests with one no-argument view callback each. Both requests take a
 * nullable RepairNodeBean: one adds a node and one finishes the repair. The presenter is typed by
 * IPresenter on this view.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.request.repair.RepairNodeBean

interface IAddNewRepairNodeContract {

    interface IAddNewRepairNodeView : IBaseView {

        fun addNodeBack()

        fun finishRepairBack()
    }

    interface IAddNewRepairNodePresenter : IPresenter<IAddNewRepairNodeView> {

        fun addNewNode(node: RepairNodeBean?)

        fun finishRepair(node: RepairNodeBean?)
    }
}
