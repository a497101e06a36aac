/*
 * A view gets a nullable BillListBack. Its presenter takes query parameters as a HashMap whose
 * values are non-null Any.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.BillListBack

interface IBillContract{
    interface IBillView: IBaseView{
        fun billListBack(back: BillListBack?)
    }

    interface IBillPresenter: IPresenter<IBillView>{
        fun getBillListInfo(map: HashMap<String, Any>)
    }
}
