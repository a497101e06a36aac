package com.lanlador.repair.mvp.view

import com.lanlador.repair.mvp.contract.IRepairMainContract
import com.valvolia.base_utils.base.BaseView

/**
 * The repair home (RepairMainActivity): the contract's view, as a BaseView.
 */
interface RepairMainView : IRepairMainContract.IRepairMainView, BaseView
