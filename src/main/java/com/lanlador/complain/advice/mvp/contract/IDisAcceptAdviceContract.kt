/*
 * Declares the contract for declining an advice record: a nullable map goes out, and a no-argument
 * callback comes back.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter

interface IDisAcceptAdviceContract {
    interface IDisAcceptAdviceView : IBaseView {
        fun disAcceptBack()
    }

    interface IDisAcceptAdvicePresenter : IPresenter<IDisAcceptAdviceView> {
       fun disAcceptAdvice(map: HashMap<String, Any>?)
    }
}
