package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairDispatchingContract
import com.valvolia.base_utils.base.BaseView

/**
 * Dispatching, re-assigning or transferring an order (RepairDispatchingActivity): the contract's view, as a BaseView.
 */
interface RepairDispatchingView : IRepairDispatchingContract.IRepairDispatchingView, BaseView
