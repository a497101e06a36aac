package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.IWithDrawRecordView
import com.lanlador.myriadcampuses.mvp.model.WithDrawRecordModel
import java.util.HashMap

/**
 * 提现记录
 */
class WithDrawRecordPresenter : BasePresenter<IWithDrawRecordView>() {
    private val model by lazy { WithDrawRecordModel() }

    /**
     * Any value in show (the load-more call passes false) loads without the dialog.
     */
    fun getRecord(map: HashMap<String, Any>, show: BooleanArray) {
        call(model.getWithDrawRecordInfo(map), show.isEmpty()) { withDrawRecordBack(it) }
    }
}
