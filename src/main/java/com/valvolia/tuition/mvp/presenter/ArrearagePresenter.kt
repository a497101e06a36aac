/*
 * Fetches the arrearage list through ArrearageModel with the given query map and passes it to the
 * attached view, optionally showing a loader.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IArrearageContract.IArrearageView as ArrearageView
import com.valvolia.tuition.mvp.model.ArrearageModel

import java.util.HashMap

class ArrearagePresenter : MvpPresenter<ArrearageView>() {

    private val model by lazy {
        ArrearageModel()
    }

    /**
     * Only the presence of a flag is checked, not its value, so loadArrearages(map, false) still
     * shows the loader. A call with no flag skips showLoad, yet dismissLoad still runs when the
     * response arrives.
     */
    fun loadArrearages(map: HashMap<String,Any>, vararg show: Boolean){
        // The loading indicator is shown only when a flag is passed
        if (show.isNotEmpty()){
            view?.showLoad()
        }
        addDisposable(model.getArrearageList(map).subscribe({
            view?.run {
                dismissLoad()
                // "000000" means success and passes the data to arrearageListBack; any other code
                // shows msg.
                if (it.code == "000000"){
                    arrearageListBack(it.data)
                }else{
                    showMsg(it.msg)
                }
            }
        },{
            // Network and parsing errors become a readable message through ApiErrorHandler.
            view?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.errorMessage(it))
            }
        }))
    }

}
