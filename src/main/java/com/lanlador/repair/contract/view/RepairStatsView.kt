package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairStatsContract

/**
 * The statistics tabs (RepairStatsFragment): the contract's view under the name the screen uses.
 */
interface RepairStatsView : IRepairStatsContract.IRepairStatsView
