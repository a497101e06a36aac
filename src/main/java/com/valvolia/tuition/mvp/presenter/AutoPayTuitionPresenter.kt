/*
 * Fetches the auto-pay tuition list for one officeId through AutoPayTuitionModel and passes it to
 * the attached view, optionally with a loader.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IAutoPayTuitionContract.IAutoPayTuitionView as AutoPayTuitionView
import com.valvolia.tuition.mvp.model.AutoPayTuitionModel

class AutoPayTuitionPresenter : MvpPresenter<AutoPayTuitionView>() {
    private val model by lazy {
        AutoPayTuitionModel()
    }
    /**
     * Any passed flag turns the loader on, whatever its value: loadAutoPayTuition(id, false) still
     * calls showLoad. Without a flag, dismissLoad still runs on completion.
     */
    fun loadAutoPayTuition(officeId: String, vararg show: Boolean){
        // The loading indicator is shown only when a flag is passed
        if (show.isNotEmpty()){
            view?.showLoad()
        }
        addDisposable(model.getAutoPayTuitionList(officeId).subscribe({
            view?.run {
                dismissLoad()
                // "000000" hands the data to autoPayTuitionListBack; any other code shows the
                // server's msg.
                if (it.code=="000000"){
                    autoPayTuitionListBack(it.data)
                }else{
                    showMsg(it.msg)
                }
            }
        },{
            // Errors dismiss the loader and show the message that ApiErrorHandler derives from the
            // throwable.
            view?.run {
            dismissLoad()
            showMsg(ApiErrorHandler.errorMessage(it))
            }
        }))
    }
}
