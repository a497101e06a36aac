/*
 * A view gets a nullable RequestDes, the type IPendingDesContract also uses, and the presenter's
 * getRequestDes takes an id String.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes

interface IRequestDesContract{
    interface IRequestDesView: IBaseView{
        fun requestDesBack(des: RequestDes?)
    }

    interface IRequestDesPresenter: IPresenter<IRequestDesView>{
        fun getRequestDes(id: String)
    }
}
