package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IReworkContract
import com.valvolia.base_utils.base.BaseView

/**
 * Asking for rework (ReworkActivity): the contract's view, as a BaseView.
 */
interface ReworkView : IReworkContract.IReworkView, BaseView
