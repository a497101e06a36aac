package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.mvp.bean.request.PostBussBackBean
import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack

/**
 * Built on IBaseView and IPresenter from com.valvolia.base_utils rather than
 * com.lanlador.myriadcampuses.base, so its presenters implement that library's IPresenter.
 */
interface IBussBackContract{
    interface IBussBackView: IBaseView{
        fun bussTypeBack(back: BackWayInfoBack?)
        fun submitBack()
    }

    interface IBussBackPresenter: IPresenter<IBussBackView>{
        fun getBussType()
        fun submitSuggest(bean: PostBussBackBean)
    }
}
