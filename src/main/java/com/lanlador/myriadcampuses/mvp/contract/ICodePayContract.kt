/*
 * A view receives a nullable CodeInfoBack through QRCodeBack, and a presenter typed on that view
 * exposes a single argument-free getQRCodeInfo.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.CodeInfoBack

interface ICodePayContract{
    interface ICodePayView: IBaseView{
        fun QRCodeBack(back: CodeInfoBack?)
    }

    interface ICodePayPresenter: IPresenter<ICodePayView>{
        fun getQRCodeInfo()
    }
}
