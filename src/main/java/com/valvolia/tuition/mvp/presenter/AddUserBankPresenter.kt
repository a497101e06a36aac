/*
 * Submits a new bank-account map through AddUserBankModel and reports the result to the attached
 * view.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IAddUserBankInfoContract.IAddUserBankInfoView as AddUserBankView
import com.valvolia.tuition.mvp.model.AddUserBankModel

import java.util.HashMap

class AddUserBankPresenter:MvpPresenter<AddUserBankView>(){

    private val model by lazy {
        AddUserBankModel()
    }

    fun addBank(map:HashMap<String,Any>){
        view?.showLoad()
        // The loader is dismissed in both the success and the error callback, so it never stays up
        // after a response.
        addDisposable(model.addBankInfo(map).subscribe({
            view?.run {
                dismissLoad()
                // "000000" means success and goes to addBankBack; any other code shows the
                // server's message.
                if (it.code=="000000"){
                    addBankBack(it.data)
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
