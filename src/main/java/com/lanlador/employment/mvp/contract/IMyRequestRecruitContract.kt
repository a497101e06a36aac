/*
 * Declares the view/presenter pair for the "my request recruit" list, which reuses JobReleaseBack
 * as its list type. The presenter takes a query map, and the view's callback accepts null.
 */
package com.lanlador.employment.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack

import java.util.HashMap

interface IMyRequestRecruitContract {

    interface IMyRequestRecruitView : IBaseView {
        fun myRequestRecruitListBack(back: JobReleaseBack?)
    }

    interface IMyRequestRecruitPresenter : IPresenter<IMyRequestRecruitView> {
        fun getMyRequestRecruitList(map: HashMap<String, Any>)
    }
}
