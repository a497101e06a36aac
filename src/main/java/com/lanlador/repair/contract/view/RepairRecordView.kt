package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairRecordContract
import com.valvolia.base_utils.base.BaseView

/**
 * My submitted orders (MySubmitRepairActivity): the contract's view, as a BaseView.
 */
interface RepairRecordView : IRepairRecordContract.IRepairRecordView, BaseView
