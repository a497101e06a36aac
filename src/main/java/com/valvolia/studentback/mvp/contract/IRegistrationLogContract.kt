/*
 * Declares the registration log MVP pair: the presenter loads a RegistrationLogInfoBack and saves
 * a possibly null one, and the view receives the loaded log and a parameterless save callback.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationLogInfoBack

interface IRegistrationLogContract {

    interface IRegistrationLogPresenter : IPresenter<IRegistrationLogView> {

        fun getLogInfo()
        fun saveLogInfo(info: RegistrationLogInfoBack?)

    }


    interface IRegistrationLogView : IBaseView {

        fun getLogInfoBack(back: RegistrationLogInfoBack?)

        fun saveLogInfoBack()


    }
}
