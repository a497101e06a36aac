/*
 * Unlike the other code contracts, getCode takes no argument and getCodeBack receives a non-null
 * String rather than a CodeBean. setPayPwd takes a SetPayPwdReq.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.SetPayPwdReq

interface ISetPayPwdContract{
    interface ISetPayPwdView: IBaseView{
        fun setPayPwdBack()
        fun getCodeBack(codeStr: String)
    }

    interface ISetPayPwdPresenter: IPresenter<ISetPayPwdView>{
        fun setPayPwd(req: SetPayPwdReq)
        fun getCode()
    }
}
