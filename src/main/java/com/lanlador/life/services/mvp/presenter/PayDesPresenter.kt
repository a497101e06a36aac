/*
 * Fetches the details of one record through PayDesModel. On code "000000" or "0" it passes them to
 * PayDesView.payDesInfoBack; otherwise it shows the server message, or the ApiErrorHandler text
 * for a thrown error.
 */
package com.lanlador.life.services.mvp.presenter

import com.lanlador.life.services.mvp.contract.PayDesView
import com.lanlador.life.services.mvp.model.PayDesModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RecordDesBean
import io.reactivex.functions.Consumer

class PayDesPresenter : MvpPresenter<PayDesView>() {
    private val model by lazy {
        PayDesModel()
    }

    fun loadPayDesInfo(recordId: String?) {
        // Nothing here opens the loader, but both callbacks dismiss it. recordId may be null and
        // is passed on unchanged.
        val disposable = model.getPayDesInfo(recordId).subscribe(object : Consumer<BaseCall<RecordDesBean>> {
            override fun accept(baseCall: BaseCall<RecordDesBean>) {
                view?.run {
                    dismissLoad()
                    if (baseCall.code == "000000" || baseCall.code == "0") {
                        payDesInfoBack(baseCall.data)
                    } else {
                        showMsg(baseCall.msg)
                    }
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.getErrorMessage(e))
                }
            }
        })
        addSubscription(disposable)
    }
}
