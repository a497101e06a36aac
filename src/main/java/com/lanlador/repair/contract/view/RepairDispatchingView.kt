package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairDispatchingContract

/**
 * Dispatching, re-assigning or transferring an order (RepairDispatchingActivity): the contract's view under the name the screen uses.
 */
interface RepairDispatchingView : IRepairDispatchingContract.IRepairDispatchingView
