package com.lanlador.repair.contract.view

import com.lanlador.repair.mvp.contract.IReworkContract

/**
 * Asking for rework (ReworkActivity): the contract's view under the name the screen uses.
 */
interface ReworkView : IReworkContract.IReworkView
