package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.ISearchRepairPersonContract

/**
 * Searching a repair person (SearchRepairPersonActivity): the contract's view under the name the screen uses.
 */
interface RepairPersonView : ISearchRepairPersonContract.ISearchRepairPersonView
