/*
 * One request and one callback: getPayDesInfo takes a possibly null id, and the view's
 * payDesInfoBack takes a RecordDesBean that may also be null.
 */
package com.lanlador.life.services.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RecordDesBean

interface PayDesContract {

    interface IPayDesView : IBaseView {
        fun payDesInfoBack(des: RecordDesBean?)
    }

    interface IPayDesPresenter : IPresenter<IPayDesView> {
        fun getPayDesInfo(id: String?)
    }
}
