/*
 * Loads the available types with getBussType and submits a PostBussBackBean with submitSuggest.
 * Each call shows loading, hides it when the request ends, and routes the result. Code "000000"
 * goes to bussTypeBack or submitBack, while any other code, or an error turned into text by
 * ApiErrorHandler, becomes a message.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.contract.view.BussBackView
import com.lanlador.myriadcampuses.mvp.bean.request.PostBussBackBean
import com.lanlador.myriadcampuses.mvp.model.BussBackModel
import com.valvolia.base_utils.base.MvpPresenter

/**
 * Built on MvpPresenter rather than BasePresenter, so the view comes from its getView and
 * disposables go to addDisposable.
 */
class BussBackPresenter : MvpPresenter<BussBackView>() {

    private val model: BussBackModel by lazy {
        BussBackModel()
    }

    fun loadBussType() {
        getView()?.showLoad()
        val disposable = model.getBussType()
                .subscribe({
                    // getView()?.apply runs the block only when a view is present, and inside it
                    // every call goes to that view; with no view the result is dropped.
                    getView()?.apply {
                        dismissLoad()
                        // Unlike the BasePresenter versions, the response is read without a safe
                        // call.
                        if (it.code == "000000") {
                            bussTypeBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addDisposable(disposable)
    }

    fun submitSuggest(bean: PostBussBackBean) {
        getView()?.showLoad()
        val disposable = model.submitSuggest(bean)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            // submitBack receives no data, so success is signalled to the view by
                            // the code alone.
                            submitBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addDisposable(disposable)
    }

}
