package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IMyDealRecordDesContract
import com.valvolia.base_utils.base.BaseView

/**
 * An assigned order's detail (MyDealRecordDesActivity): the contract's view, as a BaseView.
 */
interface MyDealRecordDesView : IMyDealRecordDesContract.IMyDealRecordDesView, BaseView
