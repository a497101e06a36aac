/*
 * Pairs the school health clock presenter, which only submits a HealthClockInitBack.YqHealthData,
 * with a view whose only callback is a parameterless submitBack.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack

interface IHealthClockSchoolContract {

    interface IHealthClockSchoolPresenter : IPresenter<IHealthClockSchoolView> {

        fun submitInfo(info: HealthClockInitBack.YqHealthData)
    }


    interface IHealthClockSchoolView : IBaseView {

        fun submitBack()
    }
}
