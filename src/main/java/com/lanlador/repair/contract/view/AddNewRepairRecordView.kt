package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IAddNewRepairNodeContract
import com.valvolia.base_utils.base.BaseView

/**
 * Adding a progress note or finishing a repair (AddNewRepairRecordActivity): the contract's view, as a BaseView.
 */
interface AddNewRepairRecordView : IAddNewRepairNodeContract.IAddNewRepairNodeView, BaseView
