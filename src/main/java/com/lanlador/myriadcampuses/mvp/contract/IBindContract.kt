/*
 * A view gets a nullable BindInfo and a nullable Login, so both callbacks must handle null. Its
 * presenter offers a no-argument getBindInfo and bindUse, which takes a BindReq.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.BindReq
import com.lanlador.myriadcampuses.mvp.bean.response.BindInfo
import com.lanlador.myriadcampuses.mvp.bean.response.Login

interface IBindContract{
    interface IBindView: IBaseView{
        fun bindInfoBack(info: BindInfo?)
        fun bindUserBack(login: Login?)
    }

    interface IBindPresenter: IPresenter<IBindView>{
        fun getBindInfo()
        fun bindUse(bindReq: BindReq)
    }
}
