/*
 * A view gets a nullable RefundInfo and a data-free refundingCancelBack. The presenter's
 * getRefundingInfo takes an id String, and refundingCancel takes a refundNum String.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.RefundInfo

interface IRefundingContract{
    interface IRefundingView: IBaseView{
        fun refundingInfoBack(refund: RefundInfo?)
        fun refundingCancelBack()
    }

    interface IRefundingPresenter: IPresenter<IRefundingView>{
        fun getRefundingInfo(id: String)
        fun refundingCancel(refundNum: String)
    }
}
