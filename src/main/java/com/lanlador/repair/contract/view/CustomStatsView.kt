package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.ICustomStatsContract

/**
 * Statistics over a chosen date range (CustomStatsActivity): the contract's view under the name the screen uses.
 */
interface CustomStatsView : ICustomStatsContract.ICustomStatsView
