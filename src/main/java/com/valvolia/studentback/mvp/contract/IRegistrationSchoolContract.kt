/*
 * Declares the school registration MVP pair: the presenter loads BackWay options and initial data
 * and submits a nullable YqAttendanceData. The view receives each of those results, plus a
 * toRequestPage signal that has no matching presenter method.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationSchoolInitDataBack
import com.valvolia.base_utils.mvp.back.epidemic.YqAttendanceData

interface IRegistrationSchoolContract {

    interface IRegistrationSchoolPresenter : IPresenter<IRegistrationSchoolView> {

        fun getBackWay()

        fun getInitData()

        fun submitRegisterData(bean: YqAttendanceData?)
    }


    interface IRegistrationSchoolView : IBaseView {

        fun backWayInfoBack(back: BackWayInfoBack?)

        fun initDataBack(back: RegistrationSchoolInitDataBack?)

        fun submitRegisterDataBack()

        fun toRequestPage()
    }
}
