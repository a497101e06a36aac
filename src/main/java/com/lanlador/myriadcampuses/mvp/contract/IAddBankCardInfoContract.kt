/*
 * Pairs a view that receives a nullable CodeBean with a presenter typed on that view, whose
 * getCode takes a mobile String.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean

interface IAddBankCardInfoContract{
    interface IAddBankCardInfoView: IBaseView{
        fun getCodeBack(bean: CodeBean?)
    }

    interface IAddBankCardInfoPresenter: IPresenter<IAddBankCardInfoView>{
        fun getCode(mobile: String)
    }
}
