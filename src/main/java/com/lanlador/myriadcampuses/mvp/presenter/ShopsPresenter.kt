/*
 * Loads the shop's income total and its paged income records. Each method subscribes to a model
 * request, sends the data to the view when the code is 000000, and otherwise shows the server
 * message. A request failure shows the text from ApiErrorHandler. Neither method shows a loading
 * dialog, and each subscription is handed to addSubscription.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.ShopsView
import com.lanlador.myriadcampuses.mvp.contract.IShopsContract
import com.lanlador.myriadcampuses.mvp.model.ShopsModel
import java.util.HashMap

/**
 * 我是商家: the shop's income total and its paged income records.
 */
class ShopsPresenter : BasePresenter<ShopsView>(), IShopsContract.IShopsPresenter {

    private val model by lazy {
        ShopsModel()
    }

    override fun getShopsCount() {
        val disposable = model.getShopsCount()
                .subscribe({
                    if (it.code == "000000") {
                        // money may be null when data is null; the view receives it as is.
                        getView()?.shopsCountBack(it.data?.money)
                    } else {
                        getView()?.showMsg(it.msg)
                    }
                }, {
                    getView()?.showMsg(ApiErrorHandler.handleError(it))
                })
        addSubscription(disposable)
    }

    override fun getShopsInfo(map: HashMap<String, Any>) {
        val disposable = model.getShopsInfo(map)
                .subscribe({
                    val data = it.data
                    // A 000000 reply with null data also falls to showMsg, so shopInfoBack never
                    // receives null.
                    if (it.code == "000000" && data != null) {
                        getView()?.shopInfoBack(data)
                    } else {
                        getView()?.showMsg(it.msg)
                    }
                }, {
                    getView()?.showMsg(ApiErrorHandler.handleError(it))
                })
        // Registered only after subscribe has run, so it can be tracked together with the
        // presenter's other subscriptions.
        addSubscription(disposable)
    }
}
