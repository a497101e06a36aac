/*
 * Sends withdrawal requests through WithDrawModel and tells the view when they succeed.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.mvp.bean.request.WithDrawReq
import com.lanlador.myriadcampuses.mvp.contract.IWithDrawContract
import com.lanlador.myriadcampuses.mvp.model.WithDrawModel

/**
 * 提现
 */
class WithDrawPresenter : BasePresenter<IWithDrawContract.IWithDrawView>() {
    private val model by lazy { WithDrawModel() }

    fun submitWithDraw(list: List<WithDrawReq>) {
        // The whole list goes in one request, and submitBack receives no data from the answer.
        call(model.submitWithDraw(list)) { submitBack() }
    }
}
