/*
 * Sends one request through a lazily built model inside the view's loading indicator. It then
 * hands the payload to the view on a success code, or else shows the server message or an
 * ErrorHandler text.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IPayRecordContract.IPayRecordView as PayRecordView
import com.valvolia.tuition.mvp.model.PayRecordModel

class PayRecordPresenter : MvpPresenter<PayRecordView>() {

    private val model by lazy { PayRecordModel() }

    fun loadPayRecords(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.getPayRecordInfo(map)
                .subscribe({
                    // When getView() returns null, the whole reply is skipped, so neither
                    // dismissLoad nor any callback runs.
                    getView()?.apply {
                        dismissLoad()
                        // "000000" marks a successful response
                        if (it.code == "000000") {
                            payRecordInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(sub)
    }
}
