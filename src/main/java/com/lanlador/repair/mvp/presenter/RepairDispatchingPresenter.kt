/*
 * Assigns repair orders to staff. It looks up departments or units to choose from, sends one
 * dispatch, re-dispatch or transfer, or dispatches several orders in a row. Both lookups answer
 * through departInfoBack, and every write answers through dispatchOrTransBack on success. Single
 * writes share send, which shows the loader, subscribes, dismisses the loader on any reply and
 * checks for "000000" or "0". batchDispatch instead waits for all replies before deciding.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.RepairDispatchingView
import com.lanlador.repair.mvp.model.RepairDispatchingModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.bean.BaseCall
import io.reactivex.Observable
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
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }

    /**
     * The reply lands in departInfoBack just as getDepartInfo's does, so the view gets no sign of
     * which lookup answered. repairsType and type reach the model unchecked.
     */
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
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }

    /**
     * The model builds the request as send's argument, so it is created before send shows the
     * loader; send then subscribes to it.
     */
    fun dispatchOrder(map: HashMap<String, Any>?) = send(model.dispatchOrder(map))

    fun reDispatchOrder(map: HashMap<String, Any>?) = send(model.reDispatchOrder(map))

    fun transOrder(map: HashMap<String, Any>?) = send(model.transOrder(map))

    fun transOrder2(map: HashMap<String, Any>?) = send(model.transOrder2(map))

    /** Dispatch, re-dispatch and the two transfers answer alike: the screen closes on success. */
    private fun send(request: Observable<BaseCall<Any>>) {
        view?.showLoad()
        val disposable = request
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
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }

    /**
     * Batch assignment: each chosen order is dispatched to the same person, one after the other.
     * The first refused order's message is shown once all are sent; a network error stops the rest.
     */
    fun batchDispatch(maps: List<HashMap<String, Any>>) {
        view?.showLoad()
        // concatMap subscribes to each dispatch only after the previous one finishes, and toList
        // emits one list of all replies when the last completes. Example: with three maps where
        // the second is refused with any other code than "000000" or "0", all three are still
        // sent. The second's msg is shown, and dispatchOrTransBack is not called even though two
        // succeeded.
        val disposable = Observable.fromIterable(maps)
                .concatMap { model.dispatchOrder(it) }
                .toList()
                .subscribe({ list ->
                    view?.run {
                        dismissLoad()
                        val failed = list.firstOrNull { !(it.code == "000000" || it.code == "0") }
                        // An empty maps list still completes: toList yields an empty list, nothing
                        // counts as refused, and dispatchOrTransBack runs though no order was
                        // sent.
                        if (failed == null) {
                            dispatchOrTransBack()
                        } else {
                            showMsg(failed.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }
}
