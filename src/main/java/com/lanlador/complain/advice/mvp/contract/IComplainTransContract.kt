/*
 * Declares the contract for transferring complaints and advice to another unit. Lookups return a
 * nullable DispatchingUnitBack to the view, and each transfer request sends a caller-built map and
 * ends in a no-argument callback.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack

interface IComplainTransContract {
    interface IComplainTransView : IBaseView {
        fun departInfoBack(back: DispatchingUnitBack?)

        fun complainTransBack()

        fun adviceTransBack()
    }

    interface IComplainTransPresenter : IPresenter<IComplainTransView> {
        fun getDepartInfo(id: String?)

        /**
         * Unlike getDepartInfo, this request takes a non-null repairsType and a plain Int type;
         * the view declares no callback of its own for it.
         */
        fun getUnitInfo(officeId: String?, repairsType: String, type: Int)

        fun complainTransInfo(map: HashMap<String, Any>)

        fun adviceTransInfo(map: HashMap<String, Any>)

    }
}
