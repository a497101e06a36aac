package com.lanlador.repair.mvp.view

import com.lanlador.repair.mvp.contract.IRepairMainContract

/**
 * The repair home (RepairMainActivity): the contract's view under the name the screen uses.
 */
interface RepairMainView : IRepairMainContract.IRepairMainView
