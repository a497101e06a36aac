package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairStatisticsContract

/**
 * The pie-chart statistics (RepairStatisticsFragment, CustomStatisticsActivity): the contract's view under the name the screen uses.
 */
interface RepairStatisticsView : IRepairStatisticsContract.IRepairStatisticsView
