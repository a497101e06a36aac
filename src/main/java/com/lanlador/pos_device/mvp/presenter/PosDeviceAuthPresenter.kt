/*
 * Backs the device-authorization screen: it checks permission for a number, loads area information
 * and binds the device with an AuthBindBean, all through PosDeviceModel. Each call shows the
 * loader and hides it on success or error. A code "000000" result goes to a view callback, and any
 * other code or an error goes to showMsg.
 */
package com.lanlador.pos_device.mvp.presenter

import com.lanlador.pos_device.mvp.contract.PosDeviceAuthView
import com.lanlador.pos_device.mvp.model.PosDeviceModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.posDevice.AuthBindBean

class PosDeviceAuthPresenter : MvpPresenter<PosDeviceAuthView>() {
    private val model by lazy { PosDeviceModel() }

    fun checkAuthPermission(number: String) {
        view?.showLoad()
        val disposable = model.checkAuthPermission(number).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // t.data is passed on without checking it, so the view decides what the
                    // permission result means.
                    onAuthPermissionResult(t.data)
                } else {
                    showMsg(t.msg)
                }
            }
        }, { e ->
            view?.run {
                dismissLoad()
                // ApiErrorHandler turns the thrown error into display text, so a failed request
                // and a bad response code both reach the user through showMsg.
                showMsg(ApiErrorHandler.getErrorMessage(e))
            }
        })
        addSubscription(disposable)
    }

    fun getAreaInfo() {
        view?.showLoad()
        val disposable = model.getAreaInfo().subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    onAreaInfoLoaded(t.data)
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

    fun authBind(bean: AuthBindBean) {
        view?.showLoad()
        val disposable = model.authBind(bean).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    onAuthSuccess()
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
