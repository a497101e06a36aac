package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IRepairRecordContract

/**
 * My submitted orders (MySubmitRepairActivity): the contract's view under the name the screen uses.
 */
interface RepairRecordView : IRepairRecordContract.IRepairRecordView
