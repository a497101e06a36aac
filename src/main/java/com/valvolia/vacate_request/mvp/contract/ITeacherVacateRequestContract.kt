/*
 * Binds a teacher leave-list view to its presenter. Unlike most contracts here, it declares no
 * model interface, and the query is passed as a TeacherVacateRequestListBean rather than as a map.
 */
package com.valvolia.vacate_request.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingListBack
import com.valvolia.base_utils.mvp.request.vacate.TeacherVacateRequestListBean

/**

 * 描述：    教师请假列表
 */
interface ITeacherVacateRequestContract {

    interface ITeacherVacateRequestView : IBaseView {

        fun vacateListBack(back: TeacherVacatePendingListBack?)
    }

    interface ITeacherVacateRequestPresenter : IPresenter<ITeacherVacateRequestView> {

        fun getVacateListInfo(bean: TeacherVacateRequestListBean)
    }
}
