package com.lanlador.repair.mvp.view

import com.lanlador.repair.mvp.contract.IRepairEvaluateContract
import com.valvolia.base_utils.base.BaseView

/**
 * Evaluating a finished repair (RepairEvaluateActivity): the contract's view, as a BaseView.
 */
interface RepairEvaluateView : IRepairEvaluateContract.IRepairEvaluateView, BaseView
