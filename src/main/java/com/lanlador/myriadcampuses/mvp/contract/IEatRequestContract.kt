/*
 * A view gets a nullable RequestBack. Its presenter's getRequestList takes a HashMap of non-null
 * values plus a vararg of Any whose meaning implementations decide.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.RequestBack

interface IEatRequestContract{
    interface IEatRequestView: IBaseView{
        fun requestListBack(back: RequestBack?)
    }

    interface IEatRequestPresenter: IPresenter<IEatRequestView>{
        fun getRequestList(map: HashMap<String, Any>, vararg show: Any)
    }
}
