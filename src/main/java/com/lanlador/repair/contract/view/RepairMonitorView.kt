package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairMonitorContract
import com.valvolia.base_utils.base.BaseView

/**
 * Live monitoring of orders (RepairMonitorActivity): the contract's view, as a BaseView.
 */
interface RepairMonitorView : IRepairMonitorContract.IRepairMonitorView, BaseView
