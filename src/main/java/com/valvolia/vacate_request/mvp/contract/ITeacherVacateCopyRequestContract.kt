package com.valvolia.vacate_request.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingListBack

import java.util.HashMap

/**

 * 描述：    抄送事件 列表
 */
interface ITeacherVacateCopyRequestContract {

    interface ITeacherVacateCopyRequestView : IBaseView {

        fun vacateListBack(back: TeacherVacatePendingListBack?)
    }

    interface ITeacherVacateCopyRequestPresenter : IPresenter<ITeacherVacateCopyRequestView> {

        /**
         * Map values are non-null; results arrive as TeacherVacatePendingListBack, the same type
         * the teacher list uses.
         */
        fun getVacateListInfo(map: HashMap<String, Any>)
    }
}
