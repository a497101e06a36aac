/*
 * Has the same shape as IAddBankCardInfoContract and ISendCodeContract: the view gets a nullable
 * CodeBean, and the presenter's getCode takes a mobile String.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean

interface IInputBankInfoContract{
    interface IInputBankInfoView: IBaseView{
        fun getCodeBack(bean: CodeBean?)
    }

    interface IInputBankInfoPresenter: IPresenter<IInputBankInfoView>{
        fun getCode(mobile: String)
    }
}
