/*
 * A view gets a nullable CodeBean and a data-free registerBack. A presenter typed on that view
 * declares getCode with a mobile String and register with a RegisterReq.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.RegisterReq
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean

interface IRegisterContract{
    interface IRegisterView: IBaseView{
        fun getCodeBack(bean: CodeBean?)
        fun registerBack()
    }

    interface IRegisterPresenter: IPresenter<IRegisterView>{
        fun getCode(mobile: String)
        fun register(registerReq: RegisterReq)
    }
}
