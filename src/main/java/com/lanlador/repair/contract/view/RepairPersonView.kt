package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.ISearchRepairPersonContract
import com.valvolia.base_utils.base.BaseView

/**
 * Searching a repair person (SearchRepairPersonActivity): the contract's view, as a BaseView.
 */
interface RepairPersonView : ISearchRepairPersonContract.ISearchRepairPersonView, BaseView
