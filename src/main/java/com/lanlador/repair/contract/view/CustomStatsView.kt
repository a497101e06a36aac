package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.ICustomStatsContract
import com.valvolia.base_utils.base.BaseView

/**
 * Statistics over a chosen date range (CustomStatsActivity): the contract's view, as a BaseView.
 */
interface CustomStatsView : ICustomStatsContract.ICustomStatsView, BaseView
