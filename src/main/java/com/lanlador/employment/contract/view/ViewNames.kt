package com.lanlador.employment.contract.view

import com.lanlador.employment.mvp.contract.IEmploymentNewsContract
import com.lanlador.employment.mvp.contract.IEmploymentNewsDesContract
import com.lanlador.employment.mvp.contract.IRecruitDesInfoContract

// The screens name the contracts' view interfaces by these shorter names.
typealias EmploymentNewsView = IEmploymentNewsContract.IEmploymentNewsView
typealias EmploymentNewsDesView = IEmploymentNewsDesContract.IEmploymentNewsDesView
typealias RecruitDesView = IRecruitDesInfoContract.IRecruitDesInfoView
