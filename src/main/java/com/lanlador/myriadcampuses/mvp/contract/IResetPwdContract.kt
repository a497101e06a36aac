/*
 * A view has two data-free callbacks and getCodeBack with a nullable CodeBean. The presenter's
 * changePwd and forgetPwd both take the same ResetPwdReq type, and getCode takes a mobile String.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.ResetPwdReq
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean

interface IResetPwdContract{
    interface IResetPwdView: IBaseView{
        fun changePwdBack()
        fun forgetPwdBack()
        fun getCodeBack(bean: CodeBean?)
    }

    interface IResetPwdPresenter: IPresenter<IResetPwdView>{
        fun changePwd(resetPwdReq: ResetPwdReq)
        fun forgetPwd(resetPwdReq: ResetPwdReq)
        fun getCode(mobile: String)
    }
}
