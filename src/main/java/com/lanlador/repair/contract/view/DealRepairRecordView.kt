package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IDealRepairRecordContract

/**
 * Orders assigned to me (MyDealRepairActivity): the contract's view under the name the screen uses.
 */
interface DealRepairRecordView : IDealRepairRecordContract.IDealRepairRecordView
