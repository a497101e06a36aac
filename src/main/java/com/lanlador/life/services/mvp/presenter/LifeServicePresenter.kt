/*
 * Loads a user's recent records and the payment details for one record, passing results to
 * LifeServiceView through newRecordInfoBack and newRecordToPayBack. Both requests treat "000000"
 * or "0" as success and show the server message otherwise. Thrown errors are turned into text with
 * ApiErrorHandler, and the loader is dismissed on every outcome.
 */
package com.lanlador.life.services.mvp.presenter

import com.lanlador.life.services.mvp.contract.LifeServiceView
import com.lanlador.life.services.mvp.model.LifeServicesModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RecentRecordPayInfoBack
import com.valvolia.base_utils.mvp.back.repair.RecordListBean
import io.reactivex.functions.Consumer

class LifeServicePresenter : MvpPresenter<LifeServiceView>() {
    private val model by lazy { LifeServicesModel() }

    /**
     * The vararg is only checked for emptiness. loadNewRecordInfo() shows the loader, while
     * loadNewRecordInfo(false) or loadNewRecordInfo(true) skips it, since any argument makes the
     * array non-empty; dismissLoad still runs on the result.
     */
    fun loadNewRecordInfo(vararg show: Boolean) {
        if (show.isEmpty()) {
            view?.showLoad()
        }
        val disposable =
            model.getNewRecordInfo().subscribe(object : Consumer<BaseCall<MutableList<RecordListBean.RecordBean>>> {
                override fun accept(t: BaseCall<MutableList<RecordListBean.RecordBean>>) {
                    view?.run {
                        dismissLoad()
                        if (t.code == "000000" || t.code == "0") {
                            newRecordInfoBack(t.data)
                        } else {
                            showMsg(t.msg)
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

    /**
     * recordId is sent as given, and the loader is shown before the request whenever a view is
     * attached.
     */
    fun loadNewRecordToPay(recordId: String) {
        view?.showLoad()
        val disposable =
            model.getNewsRecordToPay(recordId).subscribe(object : Consumer<BaseCall<RecentRecordPayInfoBack>> {
                override fun accept(t: BaseCall<RecentRecordPayInfoBack>) {
                    view?.run {
                        dismissLoad()
                        if (t.code == "000000" || t.code == "0") {
                            newRecordToPayBack(t.data)
                        } else {
                            showMsg(t.msg)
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
