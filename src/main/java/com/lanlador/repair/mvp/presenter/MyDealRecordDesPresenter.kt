/*
 * Drives the detail screen of a handled repair record: loading its details, loading the import
 * types and changing its claims type. Each method shows the loader, subscribes to one model
 * request and dismisses the loader on any reply. It then calls the matching view callback when the
 * code is "000000" or "0"; other codes show the server's msg, and thrown errors show
 * ExceptionHandle's text. The three requests are independent, and nothing here orders them or
 * waits for one before the next.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.MyDealRecordDesView
import com.lanlador.repair.mvp.model.MyDealRecordDesModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter

class MyDealRecordDesPresenter : MvpPresenter<MyDealRecordDesView>() {
    private val model by lazy { MyDealRecordDesModel() }

    /**
     * id is passed on as given, null included, and the record's data goes to dealRecordDesBack
     * unchanged.
     */
    fun getDealRecordDes(id: String?) {
        view?.showLoad()
        val disposable = model.getDealRecordDes(id)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            dealRecordDesBack(it.data)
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

    fun getImportTypes() {
        view?.showLoad()
        val disposable = model.getImportType()
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            importTypeBack(it.data)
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
     * Success gives the view only updateClaimsTypeBack, with no data, so the view gets no updated
     * record from this call.
     */
    fun updateClaimsType(repairsOdd: String?, claimsType: String) {
        view?.showLoad()
        val disposable = model.updateClaimsType(repairsOdd, claimsType)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            updateClaimsTypeBack()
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
