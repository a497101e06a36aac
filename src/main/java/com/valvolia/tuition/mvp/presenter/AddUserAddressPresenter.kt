/*
 * Submits a new address map through AddUserAddressModel and reports the result to the attached
 * view.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IAddUserAddressInfoContract.IAddUserAddressInfoView as AddUserAddressView
import com.valvolia.tuition.mvp.model.AddUserAddressModel

import java.util.HashMap

class AddUserAddressPresenter:MvpPresenter<AddUserAddressView>(){

    private val model by lazy {
        AddUserAddressModel()
    }

    fun addAddress(map:HashMap<String,Any>){
        view?.showLoad()
        // The subscription goes to the base presenter's addDisposable. With no view attached, both
        // callbacks do nothing.
        addDisposable(model.addAddressInfo(map).subscribe({
            view?.run {
                dismissLoad()
                // A response code of "000000" is success and passes data to the view; any other
                // code shows the server message.
                if (it.code=="000000"){
                    addAddressBack(it.data)
                }else{
                    showMsg(it.msg)
                }

            }
        },{
            // Transport or parsing errors are turned into a display message by ApiErrorHandler.
            view?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.errorMessage(it))
            }
        }))
    }

}
