/*
 * Pairs a presenter that asks for withdrawal records using a key-value filter map with a view that
 * receives the resulting WithDrawRecordBean, which may be null.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.WithDrawRecordBean

interface IWithDrawRecordContract {

    interface IWithDrawRecordPresenter : IPresenter<IWithDrawRecordView> {
        fun getWithDrawRecordInfo(map: HashMap<String, Any>, vararg show: Any?)

    }

    interface IWithDrawRecordView : IBaseView {
        fun withDrawRecordBack(bean: WithDrawRecordBean?)
    }
}
