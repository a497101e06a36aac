/*
 * Drives the device-registration screen: it loads the supplier and model option lists, checks
 * whether registering is allowed, and submits a RegisterBean, each through PosDeviceModel. Every
 * request reaches the view only while one is attached, calls dismissLoad on both success and
 * error, and hands its subscription to addSubscription.
 */
package com.lanlador.pos_device.mvp.presenter

import com.lanlador.pos_device.mvp.contract.PosDeviceRegisterView
import com.lanlador.pos_device.mvp.model.PosDeviceModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.posDevice.RegisterBean

class DevicePresenter : MvpPresenter<PosDeviceRegisterView>() {
    private val model by lazy { PosDeviceModel() }

    /** The suppliers and the models the register screen picks from. */
    fun loadDeviceOptions() {
        // Neither request calls showLoad, but both call dismissLoad when they finish. The two
        // subscriptions start one after the other, and nothing orders their results, so suppliers
        // and models may arrive in either order.
        loadSuppliers()
        loadModels()
    }

    fun loadSuppliers() {
        val disposable = model.getSuppliers().subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    setSuppliers(t.data)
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

    fun loadModels() {
        val disposable = model.getModels().subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    setModels(t.data)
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

    fun checkRegisterPermission() {
        view?.showLoad()
        val disposable = model.checkRegisterPermission().subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // Only an isAuthorized of exactly 0 shows the no-permission state. Null data
                    // makes the comparison null == 0 false, so it enables the register button, as
                    // does 1 or any other value.
                    if (t.data?.isAuthorized == 0) showNoPermission() else enableRegisterButton()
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

    fun register(bean: RegisterBean) {
        view?.showLoad()
        val disposable = model.register(bean).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // A successful registration carries no data to the view; only the code is
                    // checked.
                    showRegisterSuccess()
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
