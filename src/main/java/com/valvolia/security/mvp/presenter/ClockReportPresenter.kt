/*
 * Submits a clock report through ClockReportModel and tells the view the outcome. Code "000000"
 * calls submitBack, any other code shows the server message, and a failed request shows the
 * ExceptionHandle text. The loader opened before the call is closed on every path.
 */
package com.valvolia.security.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.security.ClockReportBean
import com.valvolia.security.mvp.contract.IClockReportContract
import com.valvolia.security.mvp.model.ClockReportModel

class ClockReportPresenter : MvpPresenter<IClockReportContract.IClockReportView>(), IClockReportContract.IClockReportPresenter {

    private val model by lazy { ClockReportModel() }

    override fun submitReport(bean: ClockReportBean) {
        getView()?.showLoad()
        val sub = model.submitReport(bean)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            submitBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        // The subscription is handed to the base presenter so it can be disposed together with it.
        addDisposable(sub)
    }
}
