/*
 * Loads the user's meal requests through the shared call helper and hands the reply data to the
 * view's requestListBack.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.mvp.contract.IEatRequestContract
import com.lanlador.myriadcampuses.mvp.model.EatRequestModel
import java.util.HashMap

/**
 * 我的用餐申请
 */
class EatRequestPresenter : BasePresenter<IEatRequestContract.IEatRequestView>() {
    private val model by lazy { EatRequestModel() }

    /**
     * Any extra argument loads without the dialog.
     */
    fun getRequestList(map: HashMap<String, Any>, vararg show: Any) {
        // show.isEmpty() becomes call's showLoad flag. No onFail is given, so a code other than
        // 000000 goes to showMsg.
        call(model.getRequestList(map), show.isEmpty()) { requestListBack(it) }
    }
}
