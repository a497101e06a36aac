/*
 * Sends a SaveMyAppReq through AppManageModel.editMyApp and reports the result to the view.
 * Loading is shown before the call and dismissed on success or error. The data reaches
 * editMyAppBack only when code equals "000000". Otherwise msg or ApiErrorHandler's text is shown.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.AppManageView
import com.lanlador.myriadcampuses.mvp.bean.request.SaveMyAppReq
import com.lanlador.myriadcampuses.mvp.model.AppManageModel

class AppManagePresenter : BasePresenter<AppManageView>() {
    private val model: AppManageModel by lazy {
        AppManageModel()
    }

    fun editMyApp(bean: SaveMyAppReq) {
        view?.showLoad()
        val subscription = model.editMyApp(bean).subscribe({
            view?.dismissLoad()
            // A response whose code differs from "000000" never calls editMyAppBack, even if it
            // carries data.
            if (it.code == "000000") {
                view?.editMyAppBack(it.data)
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
