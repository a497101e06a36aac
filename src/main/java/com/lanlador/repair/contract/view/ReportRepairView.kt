package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IReportRepairContract

/**
 * Reporting a repair (ReportRepairActivity): the contract's view under the name the screen uses.
 */
interface ReportRepairView : IReportRepairContract.IReportRepairView
