/*
 * Adds a model layer to the usual view and presenter. The model's editMyApp returns an RxJava
 * Observable of BaseCall<Any> for a SaveMyAppReq, and the view receives an untyped nullable
 * result.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.SaveMyAppReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import io.reactivex.Observable

interface IAppManageContract{
    interface IAppManageView: IBaseView{
        fun editMyAppBack(result: Any?)
    }

    interface IAppManageModel{
        fun editMyApp(bean: SaveMyAppReq): Observable<BaseCall<Any>>
    }

    interface IAppManagePresenter: IPresenter<IAppManageView>{
        fun editMyApp(bean: SaveMyAppReq)
    }
}
