/*
 * Declares the view/presenter pair for the job release list. The presenter takes a query map in
 * getJobReleaseInfoList, and the view's jobReleaseInfoListBack accepts a nullable JobReleaseBack.
 */
package com.lanlador.employment.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack

import java.util.HashMap

interface IEmploymentMainContract {

    interface IEmploymentMainView : IBaseView {
        fun jobReleaseInfoListBack(back: JobReleaseBack?)
    }

    interface IEmploymentMainPresenter : IPresenter<IEmploymentMainView> {
        fun getJobReleaseInfoList(map: HashMap<String, Any>)
    }
}
