/*
 * Backs the recharge screen with three independent requests through one lazily created
 * OfficeModel: loading the main office list, looking up an office id by type, and submitting a
 * RechargeReq to get payment info. Each request shows the loading indicator and subscribes via
 * addSubscription. In both callbacks it dismisses the indicator, then either passes the data to
 * RechargeView or shows a message. Nothing here enforces an order between the calls, so any
 * sequence the screen needs is left to the view.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.mvp.bean.response.MainOfficeInfo
import com.lanlador.myriadcampuses.contract.view.RechargeView
import com.lanlador.myriadcampuses.mvp.bean.request.RechargeReq
import com.lanlador.myriadcampuses.mvp.model.OfficeModel

/**
 * description：充值
 */
class RechargePresenter : BasePresenter<RechargeView>() {

    private val model: OfficeModel by lazy {
        OfficeModel()
    }

    /**
     * 获取主网点信息
     */
    fun loadMainOfficeInfo() {
        view?.showLoad()
        addSubscription(model.fetchOfficeList()
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000") {
                            // The response list is copied into a new ArrayList<MainOfficeInfo?>
                            // before it reaches mainOfficeInfoBack, so the view gets its own list.
                            // When data is null, the callback receives null rather than an empty
                            // list.
                            mainOfficeInfoBack(it.data?.let { list -> ArrayList<MainOfficeInfo?>(list) })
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
     * 获取网点信息
     */
    fun loadOfficeId(type: Int) {
        view?.showLoad()
        // type is forwarded as is; no range check is made here.
        addSubscription(model.fetchOfficeId(type)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000") {
                            officeIdBack(it.data)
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
     * 去支付
     */
    fun toPay(req: RechargeReq) {
        view?.showLoad()
        // req is sent unchanged, and on success payInfoBack receives the submit response's data.
        addSubscription(model.submitRecharge(req)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000") {
                            payInfoBack(it.data)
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
