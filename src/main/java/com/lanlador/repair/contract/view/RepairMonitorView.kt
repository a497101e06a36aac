package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairMonitorContract

/**
 * Live monitoring of orders (RepairMonitorActivity): the contract's view under the name the screen uses.
 */
interface RepairMonitorView : IRepairMonitorContract.IRepairMonitorView
