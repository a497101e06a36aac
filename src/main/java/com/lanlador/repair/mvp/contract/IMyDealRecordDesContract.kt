/*
 * Pairs three presenter requests with three view callbacks. Details fetched by a nullable id come
 * back as a nullable MyDealRecordDesBack, and import types as a nullable mutable list of
 * ImportTypeBean. updateClaimsType needs a non-null claimsType, while repairOdd may be null, and
 * it answers with a no-argument callback.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.ImportTypeBean
import com.valvolia.base_utils.mvp.back.repair.MyDealRecordDesBack

interface IMyDealRecordDesContract {

    interface IMyDealRecordDesView : IBaseView {

        fun dealRecordDesBack(back: MyDealRecordDesBack?)

        fun importTypeBack(list: MutableList<ImportTypeBean>?)

        fun updateClaimsTypeBack()
    }

    interface IMyDealRecordDesPresenter : IPresenter<IMyDealRecordDesView> {

        fun getDealRecordDes(id: String?)

        fun getImportType()

        fun updateClaimsType(repairOdd: String?, claimsType: String)
    }
}
