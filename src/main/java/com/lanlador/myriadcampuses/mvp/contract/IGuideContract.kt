/*
 * Declares a view, a presenter and a model, all around BaseUrlBack. The model's getBaseUrl returns
 * an RxJava Observable of BaseCall<BaseUrlBack>, the presenter's same-named method returns
 * nothing, and the view gets a nullable BaseUrlBack.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.BaseUrlBack
import io.reactivex.Observable

interface IGuideContract{
    interface IGuideView: IBaseView{
        fun baseUrlBack(back: BaseUrlBack?)
    }

    interface IGuidePresenter: IPresenter<IGuideView>{
        fun getBaseUrl()
    }

    interface IGuideModel{
        fun getBaseUrl(): Observable<BaseCall<BaseUrlBack>>
    }
}
