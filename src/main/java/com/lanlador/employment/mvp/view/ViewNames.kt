package com.lanlador.employment.mvp.view

import com.lanlador.employment.mvp.contract.ICompanyDesContract
import com.lanlador.employment.mvp.contract.IEmploymentMainContract
import com.lanlador.employment.mvp.contract.IMyRequestRecruitContract

// The screens name the contracts' view interfaces by these shorter names.
typealias CompanyDesView = ICompanyDesContract.ICompanyDesView
typealias EmploymentMainView = IEmploymentMainContract.IEmploymentMainView
typealias MyRequestRecruitView = IMyRequestRecruitContract.IMyRequestRecruitView
