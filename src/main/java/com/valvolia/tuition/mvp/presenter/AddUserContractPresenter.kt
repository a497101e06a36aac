/*
 * Submits a contact map through AddUserContractModel and passes the result to the attached view.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IAddUserContractContract.IAddUserContractView as AddUserContractView
import com.valvolia.tuition.mvp.model.AddUserContractModel

import java.util.HashMap

class AddUserContractPresenter : MvpPresenter<AddUserContractView>() {
    private val model by lazy {
        AddUserContractModel()
    }

    fun addContract(map: HashMap<String, Any>){
        view?.showLoad()
        // Uses view?.run, so a detached view makes both callbacks do nothing, although the request
        // still completes.
        addDisposable(model.addContractInfo(map).subscribe({
            view?.run {
                dismissLoad()
                // Only "000000" is treated as success; any other code shows the returned msg.
                if (it.code == "000000"){
                    addInfoBack(it.data)
                }else{
                    showMsg(it.msg)
                }
            }
        },{
            view?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.errorMessage(it))
            }
        }))
    }
}
