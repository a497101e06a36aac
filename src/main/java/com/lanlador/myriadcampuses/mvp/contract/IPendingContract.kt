/*
 * A view gets a nullable PendingBack. getPendingList takes query parameters as a HashMap of
 * non-null values, and its vararg show may be left empty by callers.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.PendingBack

interface IPendingContract{
    interface IPendingView: IBaseView{
        fun pendingListBack(back: PendingBack?)
    }

    interface IPendingPresenter: IPresenter<IPendingView>{
        fun getPendingList(map: HashMap<String, Any>, vararg show: Any)
    }
}
