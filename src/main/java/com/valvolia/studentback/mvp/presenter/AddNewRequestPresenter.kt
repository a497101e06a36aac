/*
 * Backs the new return request form with three independent calls to AddNewRequestModel: the user's
 * base info, the area list, and the request submission. None of them depends on another inside
 * this presenter, so the view decides their order. Each one shows the loader and closes it on both
 * paths. A "000000" reply goes to the matching view callback; otherwise the server message or the
 * ExceptionHandle text is shown.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.epidemic.AddBackRequestBean
import com.valvolia.studentback.mvp.contract.IAddNewRequestContract
import com.valvolia.studentback.mvp.model.AddNewRequestModel

class AddNewRequestPresenter : MvpPresenter<IAddNewRequestContract.IAddNewRequestView>() {

    private val model by lazy { AddNewRequestModel() }

    fun getUserBaseInfo() {
        getView()?.showLoad()
        val sub = model.getUserBaseInfo()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        // Only code "000000" counts as success. Any other code shows msg instead,
                        // even if data is present.
                        if (it.code == "000000") {
                            userBaseInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }

    /**
     * Named for areas, but it calls getAddressInfo and answers through addressInfoBack.
     */
    fun getAreaInfo() {
        getView()?.showLoad()
        val sub = model.getAddressInfo()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            addressInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }

    /**
     * A successful submission carries no data to the view. submitBack only signals that the
     * request was accepted.
     */
    fun addBackRequest(info: AddBackRequestBean) {
        getView()?.showLoad()
        val sub = model.submitInfo(info)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            submitBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }
}
