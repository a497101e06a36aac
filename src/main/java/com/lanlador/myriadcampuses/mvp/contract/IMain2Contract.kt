/*
 * Declares a view with eight callbacks and a presenter with eight requests, mixing this app's
 * types with BannerBackBean from com.valvolia.base_utils. Most callbacks take nullable values, but
 * myAppListBack takes a non-null List and isBindEmail a non-null Boolean.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.AppModuleBean
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.mvp.bean.response.AuthTokenBean
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.valvolia.base_utils.mvp.back.BannerBackBean

interface IMain2Contract{
    interface IMain2View: IBaseView{
        /**
         * The list is non-null, so an implementation with no data must pass an empty list rather
         * than null.
         */
        fun myAppListBack(list: List<Application>)
        fun appModuleListBack(datas: AppModuleBean?)
        fun newStateBack(state: NewStateBack?)
        /**
         * Takes a MutableList, so the receiving view can change the list it is handed.
         */
        fun bannerBack(banner: MutableList<BannerBackBean>?)
        fun authTokenBack(pojo: AuthTokenBean?)
        fun isBindEmail(bindEmail: Boolean)
        fun emailInfoBack(email: String?, count: String?)
        fun bindEmailBack(email: String?, count: String?)
    }

    interface IMain2Presenter: IPresenter<IMain2View>{
        fun getMyAppList(officeId: String)
        fun getAppModuleList(officeId: String)
        fun getNewState(map: HashMap<String, Any>)
        fun getBannerInfo(type: String, officeId: String)
        fun getAuthTokenInfo()
        fun click5g()
        fun getEmailInfo()
        fun bindEmail(email: String, pass:String)
    }
}
