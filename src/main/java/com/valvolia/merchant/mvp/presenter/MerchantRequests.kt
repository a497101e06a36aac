package com.valvolia.merchant.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.bean.BaseCall
import io.reactivex.Observable

/** Subscribes to a merchant call: "000000" hands the data to the view, any other code or a failure shows the message. */
internal fun <V : IBaseView, T> MvpPresenter<V>.request(call: Observable<BaseCall<T>>, back: (V, T) -> Unit) {
    addDisposable(call.subscribe({
        getView()?.let { view ->
            if (it.code == "000000") {
                back(view, it.data)
            } else {
                view.showMsg(it.msg)
            }
        }
    }, {
        getView()?.showMsg(ExceptionHandle.handleException(it))
    }))
}
