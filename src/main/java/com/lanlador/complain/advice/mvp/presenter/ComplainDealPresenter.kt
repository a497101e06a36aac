/*
 * Sends a complaint's deal result or a break-deal request through ComplainDealModel and reports
 * back to a ComplainDealView. Each method shows the loader and subscribes to the model's call. On
 * a reply it dismisses the loader and calls the view's success callback only when the code is
 * "000000"; otherwise it shows the server's msg. A thrown error is turned into text by
 * ApiErrorHandler.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.contract.view.ComplainDealView
import com.lanlador.complain.advice.mvp.model.ComplainDealModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.complain.BreakDealBean
import com.valvolia.base_utils.mvp.request.complain.DealComplainBean

class ComplainDealPresenter : MvpPresenter<ComplainDealView>() {
    private val model by lazy { ComplainDealModel() }

    /**
     * bean may be null and is passed to the model as is. Success carries no data, only the
     * dealComplainBack signal.
     */
    fun dealComplain(bean: DealComplainBean?) {
        view?.showLoad()
        val disposable = model.dealComplain(bean).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    dealComplainBack()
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

    /**
     * Same flow as dealComplain, but through the model's breakDeal, reporting with breakDealBack.
     */
    fun breakDeal(bean: BreakDealBean?) {
        view?.showLoad()
        val disposable = model.breakDeal(bean).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    breakDealBack()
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
