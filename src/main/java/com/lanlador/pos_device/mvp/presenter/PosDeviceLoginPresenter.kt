/*
 * Backs the device login screen: it checks login permission for a number and logs in with a
 * PosLoginBean through PosDeviceModel. The loader stays shown until the response or error arrives.
 */
package com.lanlador.pos_device.mvp.presenter

import com.lanlador.pos_device.mvp.contract.PosDeviceLoginView
import com.lanlador.pos_device.mvp.model.PosDeviceModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.posDevice.PosLoginBean

class PosDeviceLoginPresenter : MvpPresenter<PosDeviceLoginView>() {
    private val model by lazy { PosDeviceModel() }

    fun checkLoginPermission(number: String) {
        view?.showLoad()
        val disposable = model.checkLoginPermission(number).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // The permission data goes to the view unchecked; whether login may proceed is
                    // decided there, not in this presenter.
                    onLoginPermission(t.data)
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

    fun login(bean: PosLoginBean) {
        view?.showLoad()
        val disposable = model.login(bean).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // A successful login passes no response data on; only the code is checked.
                    onLoginSuccess()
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
