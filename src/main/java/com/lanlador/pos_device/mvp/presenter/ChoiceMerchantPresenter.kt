/*
 * Fetches the merchant list of a given type through PosDeviceModel and passes it to the attached
 * view, showing a loading indicator until the response or error arrives.
 */
package com.lanlador.pos_device.mvp.presenter

import com.lanlador.pos_device.mvp.contract.ChoiceMerchantView
import com.lanlador.pos_device.mvp.model.PosDeviceModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class ChoiceMerchantPresenter : MvpPresenter<ChoiceMerchantView>() {
    private val model by lazy { PosDeviceModel() }

    fun getMerchantList(type: String) {
        view?.showLoad()
        val disposable = model.getMerchantList(type).subscribe({ t ->
            view?.run {
                dismissLoad()
                // Only code "000000" counts as success; any other code shows the response's
                // message instead of a list.
                if (t.code == "000000") {
                    showMerchants(t.data)
                } else {
                    showMsg(t.msg)
                }
            }
        }, { e ->
            view?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.getErrorMessage(e))
            }
        })
        addSubscription(disposable)
    }
}
