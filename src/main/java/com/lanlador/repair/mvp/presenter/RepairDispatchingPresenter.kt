package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.RepairDispatchingView
import com.lanlador.repair.mvp.model.RepairDispatchingModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class RepairDispatchingPresenter : MvpPresenter<RepairDispatchingView>() {
    private val model by lazy { RepairDispatchingModel() }

    fun getDepartInfo(officeId: String?) {
        view?.showLoad()
        val disposable = model.getDepartInfo(officeId)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            departInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.httpError(it))
                    }
                })
        addSubscription(disposable)
    }

    fun getUnitInfo(officeId: String?, repairsType: String, type: Int) {
        view?.showLoad()
        val disposable = model.getUnitInfo(officeId, repairsType, type)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            departInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.httpError(it))
                    }
                })
        addSubscription(disposable)
    }

    fun dispatchOrder(map: HashMap<String, Any>?) {
        view?.showLoad()
        val disposable = model.dispatchOrder(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            dispatchOrTransBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.httpError(it))
                    }
                })
        addSubscription(disposable)
    }

    fun reDispatchOrder(map: HashMap<String, Any>?) {
        view?.showLoad()
        val disposable = model.reDispatchOrder(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            dispatchOrTransBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.httpError(it))
                    }
                })
        addSubscription(disposable)
    }

    fun transOrder(map: HashMap<String, Any>?) {
        view?.showLoad()
        val disposable = model.transOrder(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            dispatchOrTransBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.httpError(it))
                    }
                })
        addSubscription(disposable)
    }

    fun transOrder2(map: HashMap<String, Any>?) {
        view?.showLoad()
        val disposable = model.transOrder2(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            dispatchOrTransBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.httpError(it))
                    }
                })
        addSubscription(disposable)
    }
}
