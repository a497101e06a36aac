/*
 * Four request methods share one shape. Each shows loading, calls the lazily built model with the
 * caller's map unchanged, then on reply dismisses loading and either passes the data to its
 * matching view callback or shows a message. The code check is an exact string match, so any other
 * value, such as "0", counts as failure and shows it.msg. Each call starts its own subscription,
 * so calling a method twice runs two requests and two showLoad/dismissLoad pairs.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IPayTuitionContract.IPayTuitionView as PayTuitionView
import com.valvolia.tuition.mvp.model.PayTuitionModel

class PayTuitionPresenter : MvpPresenter<PayTuitionView>() {

    /**
     * This is created on the first load call, not when the presenter is built, and every method
     * here shares this one instance.
     */
    private val model by lazy { PayTuitionModel() }

    fun loadTuitionOrderList(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.getTuitionOrderList(map)
                .subscribe({
                    getView()?.apply {
                        // dismissLoad runs before the code check, so the indicator closes on both
                        // success and server-side failure; the error branch below does the same
                        // for thrown errors.
                        dismissLoad()
                        // "000000" marks a successful response
                        if (it.code == "000000") {
                            tuitionOrderListBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        // Errors thrown by the request never reach tuitionOrderListBack;
                        // ErrorHandler turns the throwable into text for showMsg.
                        showMsg(ErrorHandler.getErrorMessage(it))
                    }
                })
        // The subscription is handed to addDisposable and not dropped.
        addDisposable(sub)
    }

    fun loadPayWayList(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.getTuitionOrderList(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            payWayListBack(it.data)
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

    fun chooseFeature(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.chooseFeature(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            chooseFeatureBack(it.data)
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

    fun loadChangeList(map: HashMap<String, Any>) {
        getView()?.showLoad()
        // The map is forwarded as given; nothing here checks for missing or empty keys.
        val sub = model.getChangeList(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            changeListBack(it.data)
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
