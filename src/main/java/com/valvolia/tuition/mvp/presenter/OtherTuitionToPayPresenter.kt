/*
 * Handles the steps of paying other fees: creating a pay order, creating a self order, paying, and
 * checking the result. Each step is one OtherTuitionToPayModel request routed to one view
 * callback. Success is code "000000"; other codes show msg, errors show ApiErrorHandler's text,
 * and dismissLoad is called on every path. Only checkPayResult calls showLoad itself. This class
 * enforces no order between the steps and keeps no state across them, so the caller must feed each
 * step what the previous one returned.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.model.OtherTuitionToPayModel
import com.valvolia.tuition.mvp.contract.IOtherTuitionToPayContract.IOtherTuitionToPayView as OtherTuitionToPayView
import java.util.HashMap

/**
 * @describe 其他学费数据操作逻辑
 *
 */
class OtherTuitionToPayPresenter : MvpPresenter<OtherTuitionToPayView>() {
    /**
     * Created on first use and shared by all four payment calls.
     */
    private val model by lazy {
        OtherTuitionToPayModel()
    }

    /**
     * 创建支付订单
     */
    fun createPayOrder(payOrderId: String) {
        // The order id goes straight to the model, and the created order comes back through
        // payOrderInfoBack.
        val disposable = model.createPayOrder(payOrderId)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            payOrderInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 创建个人订单
     */
    fun createSelfOrder(map: HashMap<String, Any>) {
        // Parameters are the caller's map, unchanged.
        val disposable = model.createSelfOrder(map)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            selfOrderInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 充值支付
     */
    fun toPay(map: HashMap<String, Any>) {
        // On a non-"000000" code toPayBack is not called, so the view sees only msg and gets no
        // payment data.
        val disposable = model.toPay(map)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            toPayBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 检测支付结果
     */
    fun checkPayResult(map: HashMap<String, Any>) {
        // The only method in this class that shows loading itself before its request.
        view?.showLoad()
        val disposable = model.checkPayResult(map)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            checkPayResultBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        // Each call adds a new subscription; calling checkPayResult repeatedly leaves every one
        // registered with the base presenter.
        addDisposable(disposable)
    }
}
