/*
 * A view gets a nullable NewStateBack, and its presenter takes query parameters as a HashMap with
 * non-null values. IMain2Contract uses the same NewStateBack type.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack

interface IHistoryStateContract{
    interface IHistoryStateView: IBaseView{
        fun historyStateBack(back: NewStateBack?)
    }

    interface IHistoryStatePresenter: IPresenter<IHistoryStateView>{
        fun getHistoryState(map: HashMap<String, Any>)
    }
}
