/*
 * Declares the clock report screen's MVP pair: the presenter accepts a ClockReportBean to submit,
 * and the view receives a parameterless submitBack callback.
 */
package com.valvolia.security.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.request.security.ClockReportBean

interface IClockReportContract {

    interface IClockReportPresenter : IPresenter<IClockReportView> {

        fun submitReport(bean: ClockReportBean)
    }


    interface IClockReportView : IBaseView {

        fun submitBack()
    }
}
