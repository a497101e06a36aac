/*
 * Submits a health clock record through HealthClockSchoolModel, using the same YqHealthData type
 * as HealthClockPresenter; the two differ only in model and view contract. Code "000000" calls
 * submitBack. Other codes show the server message and request errors show the ExceptionHandle
 * text, and the loader closes each time.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.studentback.mvp.contract.IHealthClockSchoolContract
import com.valvolia.studentback.mvp.model.HealthClockSchoolModel

class HealthClockSchoolPresenter : MvpPresenter<IHealthClockSchoolContract.IHealthClockSchoolView>() {

    private val model by lazy { HealthClockSchoolModel() }

    fun submitHealthClock(info: HealthClockInitBack.YqHealthData) {
        getView()?.showLoad()
        val sub = model.submitInfo(info)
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
        addDisposable(sub)
    }
}
