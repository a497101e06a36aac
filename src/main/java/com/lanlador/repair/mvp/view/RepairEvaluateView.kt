package com.lanlador.repair.mvp.view

import com.lanlador.repair.mvp.contract.IRepairEvaluateContract

/**
 * Evaluating a finished repair (RepairEvaluateActivity): the contract's view under the name the screen uses.
 */
interface RepairEvaluateView : IRepairEvaluateContract.IRepairEvaluateView
