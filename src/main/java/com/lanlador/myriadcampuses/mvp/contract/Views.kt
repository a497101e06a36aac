package com.lanlador.myriadcampuses.mvp.contract

/*
 * Short names of the nested contract views that some screens import from this package.
 */

typealias ShopsView = IShopsContract.IShopsView
typealias RequestDesView = IRequestDesContract.IRequestDesView
typealias RegisterView = IRegisterContract.IRegisterView
typealias EatRequestView = IEatRequestContract.IEatRequestView
typealias ClosePayView = IClosePayContract.IClosePayView
typealias AppManageView = IAppManageContract.IAppManageView
