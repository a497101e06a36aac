package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.valvolia.base_utils.mvp.back.ElecTopToastBack

interface ISettingContract{
    interface ISettingView: IBaseView{
        fun helperTelBack(info: ElecTopToastBack)
    }

    interface ISettingPresenter: IPresenter<ISettingView>{
        /**
         * id is a plain String, and the answer type ElecTopToastBack comes from
         * com.valvolia.base_utils.
         */
        fun getHelperTel(id: String)
    }
}
