/*
 * Submits a new family member's map through AddUserFamilyModel and reports the result to the
 * attached view.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IAddUserFamilyInfoContract.IAddUserFamilyInfoView as AddUserFamilyView
import com.valvolia.tuition.mvp.model.AddUserFamilyModel

import java.util.HashMap

class AddUserFamilyPresenter:MvpPresenter<AddUserFamilyView>(){

    private val model by lazy {
        AddUserFamilyModel()
    }

    fun addFamily(map:HashMap<String,Any>){
        view?.showLoad()
        // Both callbacks dismiss the loader before anything else, so a failure never leaves it
        // visible.
        addDisposable(model.addFamilyInfo(map).subscribe({
            view?.run {
                dismissLoad()
                // A code of "000000" hands data to addFamilyBack; any other code shows the server
                // message instead.
                if (it.code=="000000"){
                    addFamilyBack(it.data)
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
