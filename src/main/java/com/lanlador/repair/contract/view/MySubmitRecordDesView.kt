package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IMySubmitRecordDesContract

/**
 * A submitted order's detail (MySubmitRecordDesActivity): the contract's view under the name the screen uses.
 */
interface MySubmitRecordDesView : IMySubmitRecordDesContract.IMySubmitRecordDesView
