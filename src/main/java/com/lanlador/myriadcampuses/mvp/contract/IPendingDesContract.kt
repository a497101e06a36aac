/*
 * A view gets a nullable RequestDes, as IRequestDesContract does, plus a data-free
 * pendingStatusBack. The presenter's getPendingDes takes an id String, and updateStatus takes a
 * HashMap.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes

interface IPendingDesContract{
    interface IPendingDesView: IBaseView{
        fun pendingDesBack(des: RequestDes?)
        fun pendingStatusBack()
    }

    interface IPendingDesPresenter: IPresenter<IPendingDesView>{
        fun getPendingDes(id: String)
        fun updateStatus(map: HashMap<String, Any>)
    }
}
