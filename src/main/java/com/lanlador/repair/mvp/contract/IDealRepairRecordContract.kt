/*
 * Pairs one presenter request with a view callback that receives a nullable
 * DealRepairRecordInfoBack. The map may be null, and the vararg show may be omitted or may hold
 * any number of values of any type.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack

interface IDealRepairRecordContract {

    interface IDealRepairRecordView : IBaseView {

        fun dealRepairRecordInfoBack(back: DealRepairRecordInfoBack?)
    }

    interface IDealRepairRecordPresenter : IPresenter<IDealRepairRecordView> {

        fun getDealRepairRecordInfo(map: HashMap<String, Any>?, vararg show: Any)
    }
}
