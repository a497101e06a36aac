package com.lanlador.life.services.mvp.contract

// The screens and presenters name the contracts' view interfaces by these shorter names.
typealias LifeServiceView = LifeServicesContract.ILifeServiceView
typealias PayDesView = PayDesContract.IPayDesView
