/*
 * A view has three callbacks: two take an untyped nullable Any and one takes a nullable CodeBean.
 * Its presenter takes phone and code Strings, and resetTel also needs an officeId.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean

interface IChangeTelContract{
    interface IChangeTelView: IBaseView{
        fun resetTelReqBack(baseBean: Any?)
        fun changeTelBack(baseBean: Any?)
        fun getCodeBack(codeBean: CodeBean?)
    }

    interface IChangeTelPresenter: IPresenter<IChangeTelView>{
        fun resetTel(tel: String, code: String, officeId: String)
        fun changeTel(tel: String, code: String)
        fun getCode(mobile: String)
    }
}
