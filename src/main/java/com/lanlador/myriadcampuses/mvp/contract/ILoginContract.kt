/*
 * A view gets a nullable Login and a nullable BaseUrlBack, the latter being the same type
 * IGuideContract uses. Its presenter declares only login, which takes a LoginReq.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.LoginReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseUrlBack
import com.lanlador.myriadcampuses.mvp.bean.response.Login

interface ILoginContract{
    interface ILoginView: IBaseView{
        fun loginBack(login: Login?)
        fun baseUrlBack(back: BaseUrlBack?)
    }

    interface ILoginPresenter: IPresenter<ILoginView>{
        fun login(loginReq: LoginReq)
    }
}
