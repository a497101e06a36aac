/*
 * A view gets a nullable CodeBean, and the presenter's getCode takes a mobile String, the same
 * shape as IInputBankInfoContract.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean

interface ISendCodeContract{
    interface ISendCodeView: IBaseView{
        fun getCodeBack(bean: CodeBean?)
    }

    interface ISendCodePresenter: IPresenter<ISendCodeView>{
        fun getCode(mobile: String)
    }
}
