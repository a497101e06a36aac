package com.lanlador.life.services.mvp.view

import com.lanlador.life.services.mvp.contract.ElecTopUpContract
import com.lanlador.life.services.mvp.contract.TopUpRecordContract

// The screens and presenters name the contracts' view interfaces by these shorter names.
typealias ElecTopUpView = ElecTopUpContract.IElecTopUpView
typealias TopUpRecordView = TopUpRecordContract.ITopUpRecordView
