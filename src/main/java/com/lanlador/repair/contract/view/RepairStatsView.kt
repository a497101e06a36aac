package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairStatsContract
import com.valvolia.base_utils.base.BaseView

/**
 * The statistics tabs (RepairStatsFragment): the contract's view, as a BaseView.
 */
interface RepairStatsView : IRepairStatsContract.IRepairStatsView, BaseView
