/*
 * A view gets a list of MainOfficeInfo, a nullable OfficeIdBack and a nullable SignInfo. A
 * presenter typed on that view takes payWay as an Int and a RechargeReq for toPay.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.RechargeReq
import com.lanlador.myriadcampuses.mvp.bean.response.MainOfficeInfo
import com.lanlador.myriadcampuses.mvp.bean.response.OfficeIdBack
import com.lanlador.myriadcampuses.mvp.bean.response.SignInfo

interface IRechargeContract{
    interface IRechargeView: IBaseView{
        /**
         * Both the list and each element are nullable, so every entry needs its own null check.
         */
        fun mainOfficeInfoBack(officeList: MutableList<MainOfficeInfo?>?)
        fun officeIdBack(back: OfficeIdBack?)
        fun payInfoBack(info: SignInfo?)
    }

    interface IRechargePresenter: IPresenter<IRechargeView>{
        fun getMainOfficeInfo()
        fun getOfficeId(payWay: Int)
        fun toPay(req: RechargeReq)
    }
}
