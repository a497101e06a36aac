/*
 * Loads one bill's details by id through BillDetailModel and passes them to the view. Loading is
 * shown, then dismissed on success or error. billDetailBack fires only for code "000000", and
 * failures reach showMsg.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.BillDetailView
import com.lanlador.myriadcampuses.mvp.model.BillDetailModel

class BillDetailPresenter : BasePresenter<BillDetailView>() {
    private val model: BillDetailModel by lazy {
        BillDetailModel()
    }

    /**
     * billId is non-null here and is passed unchanged to getBillDetailInfo.
     */
    fun getBillDetail(billId: String) {
        view?.showLoad()
        val subscription = model.getBillDetailInfo(billId).subscribe({
            view?.dismissLoad()
            if (it.code == "000000") {
                view?.billDetailBack(it.data)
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
