/*
 * Loads eat times for a patron stage and ticket types, and submits an AddReq, each through
 * AddRequestModel. All three methods follow one path: show loading, subscribe, and dismiss loading
 * on success or error. Data goes to the view only when code equals "000000". Otherwise the server
 * msg is shown, and thrown errors are turned into text by ApiErrorHandler. Each subscription is
 * passed to addSubscription.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.AddRequestView
import com.lanlador.myriadcampuses.mvp.bean.request.AddReq
import com.lanlador.myriadcampuses.mvp.model.AddRequestModel

class AddRequestPresenter : BasePresenter<AddRequestView>() {
    private val model: AddRequestModel by lazy {
        AddRequestModel()
    }

    /**
     * patronStage is forwarded as is and may be null.
     */
    fun getEatTime(patronStage: String?) {
        view?.showLoad()
        val subscription = model.getEatTime(patronStage).subscribe({
            view?.dismissLoad()
            // Any other code, including null, falls to showMsg.
            if (it.code == "000000") {
                view?.eatTimeBack(it.data)
            } else {
                view?.showMsg(it.msg)
            }
        }, {
            view?.dismissLoad()
            view?.showMsg(ApiErrorHandler.handleError(it))
        })
        addSubscription(subscription)
    }

    fun getTicketType() {
        view?.showLoad()
        val subscription = model.getTicketType().subscribe({
            view?.dismissLoad()
            if (it.code == "000000") {
                view?.ticketTypeBack(it.data)
            } else {
                view?.showMsg(it.msg)
            }
        }, {
            view?.dismissLoad()
            view?.showMsg(ApiErrorHandler.handleError(it))
        })
        addSubscription(subscription)
    }

    /**
     * On success the view gets addPersonBack with no data, so the response payload is ignored.
     */
    fun submitRequest(req: AddReq) {
        view?.showLoad()
        val subscription = model.submitRequest(req).subscribe({
            view?.dismissLoad()
            if (it.code == "000000") {
                view?.addPersonBack()
            } else {
                view?.showMsg(it.msg)
            }
        }, {
            view?.dismissLoad()
            view?.showMsg(ApiErrorHandler.handleError(it))
        })
        addSubscription(subscription)
    }

}
