/*
 * Pairs three presenter requests, each taking a nullable id, with three view callbacks. Fetching
 * details returns a nullable MySubmitRecordDesBack, while annulling and deleting the record each
 * answer with a no-argument callback.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.MySubmitRecordDesBack

interface IMySubmitRecordDesContract {

    interface IMySubmitRecordDesView : IBaseView {

        fun recordDesInfoBack(back: MySubmitRecordDesBack?)

        fun annulRepairRecordBack()

        fun deleteRepairRecordBack()
    }

    interface IMySubmitRecordDesPresenter : IPresenter<IMySubmitRecordDesView> {

        fun getRecordDesInfo(id: String?)

        fun annulRepairRecord(id: String?)

        fun deleteRepairRecord(id: String?)
    }
}
