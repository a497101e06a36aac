package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.mvp.contract.ITicketContract
import com.lanlador.myriadcampuses.mvp.model.TicketModel
import java.util.HashMap

/**
 * 我的餐券
 */
class TicketPresenter : BasePresenter<ITicketContract.ITicketView>() {
    private val model by lazy { TicketModel() }

    /**
     * Any extra argument (the refresh and load-more calls pass false) loads without the dialog.
     */
    fun getUserTicketList(map: HashMap<String, Any>, vararg show: Any) {
        // The screen reuses one map for every request. A reply whose request has since been
        // replaced (another tab was picked meanwhile) is dropped, so it can't land in that tab.
        val sent = HashMap(map)
        call(model.getUserTicketList(map), show.isEmpty()) { if (map == sent) userTicketListBack(it) }
    }
}
