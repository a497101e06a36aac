/*
 * Drives a pending item's detail screen. loadPendingDes fetches the item for a request id, and
 * updateStatus submits a change; both go through one lazily created RequestModel. Each call shows
 * the loading indicator and subscribes, and in either callback dismisses it before reporting to
 * PendingDesView. The two calls are independent, and nothing here orders them or keeps them from
 * overlapping.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.PendingDesView
import com.lanlador.myriadcampuses.mvp.model.RequestModel
import java.util.HashMap

/**
 * description：待办详情
 */
class PendingDesPresenter : BasePresenter<PendingDesView>() {

    private val model: RequestModel by lazy {
        RequestModel()
    }

    /**
     * 请求详情
     */
    fun loadPendingDes(requestId: String?) {
        // requestId may be null; it is passed to the model unchanged.
        view?.showLoad()
        addSubscription(model.fetchRequestDes(requestId)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000") {
                            pendingDesBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.handleError(it))
                    }
                }))
    }

    /**
     * 修改请求状态
     */
    fun updateStatus(map: HashMap<String, Any>?) {
        view?.showLoad()
        addSubscription(model.submitRequest(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000") {
                            // The response data is not passed on; the view only learns that the
                            // submit succeeded.
                            pendingStatusBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.handleError(it))
                    }
                }))
    }

}
