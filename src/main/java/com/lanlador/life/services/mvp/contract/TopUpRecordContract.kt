/*
 * Pairs a top-up record view with a presenter that loads records from a caller-built query map and
 * hands back a whole RecordListBean.
 */
package com.lanlador.life.services.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RecordListBean

import java.util.HashMap

interface TopUpRecordContract {

    interface ITopUpRecordView : IBaseView {
        fun recordInfoBack(records: RecordListBean?)
    }

    interface ITopUpRecordPresenter : IPresenter<ITopUpRecordView> {
        /**
         * show is a vararg of Any, so callers may add any number of extra values of any type after
         * the map.
         */
        fun getRecordInfo(map: HashMap<String, Any>, vararg show: Any)
    }
}
