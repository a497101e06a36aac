/*
 * Loads a bill list through BillModel using caller-built query parameters. Data reaches
 * billListBack when code equals "000000", and failures reach showMsg.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.BillView
import com.lanlador.myriadcampuses.mvp.model.BillModel
import java.util.HashMap

class BillPresenter : BasePresenter<BillView>() {
    private val model: BillModel by lazy {
        BillModel()
    }

    /**
     * No showLoad is called here, yet dismissLoad runs on both success and error. The map's keys
     * and values go unchanged to getBillListInfo.
     */
    fun getBillList(map: HashMap<String, Any>) {
        val subscription = model.getBillListInfo(map).subscribe({
            view?.dismissLoad()
            if (it.code == "000000") {
                view?.billListBack(it.data)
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
