package com.lanlador.employment.mvp.contract

// The screen names the contract's view interface by this shorter name.
typealias RecruitInfoView = IRecruitInfoContract.IRecruitInfoView
