package com.lanlador.life.services.contract.view

import com.lanlador.life.services.mvp.contract.IConfirmPayContract
import com.lanlador.life.services.mvp.contract.IElecTopRemindSetContract

// The screens and presenters name the contracts' view interfaces by these shorter names.
typealias ConfirmPayView = IConfirmPayContract.IConfirmPayView
typealias ElecTopRemindSetView = IElecTopRemindSetContract.IElecTopRemindSetView
