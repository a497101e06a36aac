/*
 * Fetches a verification code for a mobile number through AddBankCardInfoModel and reports to the
 * attached view. Loading is shown first and dismissed on every outcome. The data reaches
 * getCodeBack only when code equals "000000", and any other code or error becomes a message.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.AddBankCardInfoView
import com.lanlador.myriadcampuses.mvp.model.AddBankCardInfoModel

class AddBankCardInfoPresenter : BasePresenter<AddBankCardInfoView>() {
    /**
     * Created on first use, so a presenter that never requests a code never builds a model.
     */
    private val model: AddBankCardInfoModel by lazy {
        AddBankCardInfoModel()
    }

    fun requestCode(mobile: String?) {
        view?.showLoad()
        val subscription = model.getCode(mobile).subscribe({
            view?.dismissLoad()
            if (it.code == "000000") {
                view?.getCodeBack(it.data)
            } else {
                view?.showMsg(it.msg)
            }
        }, {
            view?.dismissLoad()
            view?.showMsg(ApiErrorHandler.handleError(it))

        })

        // Handing the subscription to addSubscription leaves its lifetime to BasePresenter.
        addSubscription(subscription)
    }

}
