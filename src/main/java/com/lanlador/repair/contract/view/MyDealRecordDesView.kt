package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IMyDealRecordDesContract

/**
 * An assigned order's detail (MyDealRecordDesActivity): the contract's view under the name the screen uses.
 */
interface MyDealRecordDesView : IMyDealRecordDesContract.IMyDealRecordDesView
