/*
 * Declares a view with nine callbacks and a presenter with nine requests, mixing this app's types
 * with UserCustomerInfoBack from com.valvolia.base_utils and java.io.File. Most callbacks take
 * nullable values, but thirdADConfigBack takes a non-null List.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.bean.AdConfigBean
import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayOpenBean
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UserTypeInfo
import com.valvolia.base_utils.mvp.back.tuition.UserCustomerInfoBack
import java.io.File

interface IMainContract{
    interface IMainView: IBaseView{
        fun switchUserTypeBack(login: Login?)
        fun userTypeInfoBack(info: UserTypeInfo?)
        fun thirdADConfigBack(back: List<AdConfigBean>)
        fun customerInfoBack(back: UserCustomerInfoBack?)
        fun ruleNameBack(e: String?)
        fun checkMinPayOpenBack(bean: MinPayOpenBean?)
        fun uploadHeadBack(info: FileInfo?)
        /**
         * Boolean? has three states (true, false and null), which the view must tell apart.
         */
        fun checkIsSetPayPwdBack(b: Boolean?)
        fun checkUpdateStatusBack(back: UpdateBack?)
    }

    interface IMainPresenter: IPresenter<IMainView>{
        fun switchUserType(type: String)
        fun getUserTypeInfo()
        /**
         * The default of 0 is declared on the interface, and Kotlin forbids overrides from
         * restating it, so a call through IMainPresenter with no argument passes type 0.
         */
        fun getThirdADConfig(type: Int = 0)
        fun getCustomerInfo(card: String, name: String)
        fun getRuleName()
        fun checkMinPayIsOpen()
        fun uploadHead(files: List<File>, folder: String)
        fun checkIsSetPayPwd()
        fun checkUpdateStatus(req: UpdateReq)
    }
}
