package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairStatisticsContract
import com.valvolia.base_utils.base.BaseView

/**
 * The pie-chart statistics (RepairStatisticsFragment, CustomStatisticsActivity): the contract's view, as a BaseView.
 */
interface RepairStatisticsView : IRepairStatisticsContract.IRepairStatisticsView, BaseView
