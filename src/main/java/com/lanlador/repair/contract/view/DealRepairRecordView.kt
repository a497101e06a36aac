package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IDealRepairRecordContract
import com.valvolia.base_utils.base.BaseView

/**
 * Orders assigned to me (MyDealRepairActivity): the contract's view, as a BaseView.
 */
interface DealRepairRecordView : IDealRepairRecordContract.IDealRepairRecordView, BaseView
