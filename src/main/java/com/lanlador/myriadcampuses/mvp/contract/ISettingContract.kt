package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.valvolia.base_utils.mvp.back.HelperTelBack

interface ISettingContract{
    interface ISettingView: IBaseView{
        fun helperTelBack(back: HelperTelBack?)
        fun checkUpdateStatusBack(back: UpdateBack?)
    }

    interface ISettingPresenter: IPresenter<ISettingView>{
        /**
         * id is a plain String; the view gets the unit's phone as a HelperTelBack.
         */
        fun getHelperTel(id: String)
    }
}
