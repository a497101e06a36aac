/*
 * Pairs a life-services view with a presenter that loads recent records and the pay info of one
 * record, with newRecordInfoBack and newRecordToPayBack as the matching callbacks.
 */
package com.lanlador.life.services.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RecentRecordPayInfoBack
import com.valvolia.base_utils.mvp.back.repair.RecordListBean

interface LifeServicesContract {

    interface ILifeServiceView : IBaseView {
        fun newRecordInfoBack(records: List<RecordListBean.RecordBean>?)
        fun newRecordToPayBack(back: RecentRecordPayInfoBack?)
    }

    interface ILifeServicePresenter : IPresenter<ILifeServiceView> {
        /**
         * The vararg Boolean lets callers pass no flag or several; how they are read is up to the
         * implementation.
         */
        fun getNewRecordInfo(vararg show: Boolean)
        /**
         * Unlike most ids in these contracts, this id is non-null.
         */
        fun getNewsRecordToPay(id: String)
    }
}
