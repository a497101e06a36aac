package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IReportRepairContract
import com.valvolia.base_utils.base.BaseView

/**
 * Reporting a repair (ReportRepairActivity): the contract's view, as a BaseView.
 */
interface ReportRepairView : IReportRepairContract.IReportRepairView, BaseView
