package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import io.reactivex.Observable

/**
 * The presenters' common request: optional loading dialog, "000000" is success (the data goes to
 * onSuccess), any other code shows the server message, a failure shows the handled error.
 */
internal fun <V : IBaseView, T> BasePresenter<V>.call(
    observable: Observable<BaseCall<T>>,
    showLoad: Boolean = true,
    onFail: (V.(BaseCall<T>) -> Unit)? = null,
    onSuccess: V.(T?) -> Unit
) {
    if (showLoad) view?.showLoad()
    addSubscription(observable.subscribe({
        view?.run {
            dismissLoad()
            if (it.code == "000000") {
                onSuccess(it.data)
            } else if (onFail != null) {
                onFail(it)
            } else {
                showMsg(it.msg)
            }
        }
    }, {
        view?.run {
            dismissLoad()
            showMsg(ApiErrorHandler.handleError(it))
        }
    }))
}
