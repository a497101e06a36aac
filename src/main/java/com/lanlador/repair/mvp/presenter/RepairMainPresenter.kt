/*
 * Feeds the repair home screen: a banner, the badge count of orders waiting for the user, and the
 * latest repair. Each method subscribes to one model request and dismisses the loader on any
 * reply. It then hands the data to its own view callback on "000000" or "0", and otherwise shows a
 * message. Only getDealMsgNum may show the loader; the other two start without it.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.mvp.model.RepairMainModel
import com.lanlador.repair.mvp.view.RepairMainView
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter

class RepairMainPresenter : MvpPresenter<RepairMainView>() {
    private val model by lazy { RepairMainModel() }

    /**
     * No loader is shown here, yet dismissLoad still runs on the reply, on success and failure
     * alike.
     */
    fun getRepairBanner(type: String?, officeId: String?) {
        val disposable = model.getRepairBannerInfo(type, officeId)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            repairBannerBack(it.data)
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
     * The badge counts the orders waiting for the user, type "0" as in the "waiting" tab of MyDealRepairActivity; show false refreshes without the loader.
     */
    fun getDealMsgNum(id: String?, show: Boolean = true) {
        if (show) view?.showLoad()
        // The "0" is fixed here, so callers choose only the id and whether the loader shows.
        val disposable = model.getDealMsgNum(id, "0")
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            dealMsgNumBack(it.data)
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
     * No loader is shown, whatever show holds.
     */
    fun getRecentRepairInfo(id: String?, vararg show: Any) {
        // The reply's data goes to recentRepairInfoBack as given; the id is passed on unchecked,
        // null included.
        val disposable = model.getRecentRepairInfo(id)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            recentRepairInfoBack(it.data)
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
}
