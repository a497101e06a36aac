package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IAddNewRepairNodeContract

/**
 * Adding a progress note or finishing a repair (AddNewRepairRecordActivity): the contract's view under the name the screen uses.
 */
interface AddNewRepairRecordView : IAddNewRepairNodeContract.IAddNewRepairNodeView
