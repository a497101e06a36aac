/*
 * A view gets a nullable BillDetailBack. Its presenter, named IBillPresenter like the one in
 * IBillContract, takes billId as a String.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.BillDetailBack

interface IBillDetailContract{
    interface IBillDetailView: IBaseView{
        fun billDetailBack(back: BillDetailBack?)
    }

    interface IBillPresenter: IPresenter<IBillDetailView>{
        fun getBillDetailInfo(billId: String)
    }
}
