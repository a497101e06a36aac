package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IMySubmitRecordDesContract
import com.valvolia.base_utils.base.BaseView

/**
 * A submitted order's detail (MySubmitRecordDesActivity): the contract's view, as a BaseView.
 */
interface MySubmitRecordDesView : IMySubmitRecordDesContract.IMySubmitRecordDesView, BaseView
